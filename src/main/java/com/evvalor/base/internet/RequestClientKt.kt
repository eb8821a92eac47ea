/*
 * Shorthands that look up the cached service by reified type; request runs a call on it and
 * returns any thrown exception as a failed Result.
 */
@file:JvmName("RequestClientKt")

package com.evvalor.base.internet

import kotlin.Result

inline fun <reified T> getService(): T {
    return RequestClient.get().getService(T::class.java)
}

inline fun <reified T, R> request(requestAction: T.() -> R): Result<R> {
    return kotlin.runCatching {
        RequestClient.get().getService(T::class.java).requestAction()
    }
}
