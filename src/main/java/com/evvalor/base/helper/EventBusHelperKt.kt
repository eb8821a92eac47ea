@file:JvmName("EventBusHelperKt")

package com.evvalor.base.helper

import androidx.lifecycle.LifecycleOwner

/**
 * Subscribed from creation until ON_DESTROY, whatever the state; dispose() on the result leaves
 * sooner.
 */
fun <T : Any> LifecycleOwner.onEvent(onEventListener: (T) -> Unit): EventBusObserver<T> {
    val eventObserver = EventBusObserver(this, onEventListener)
    lifecycle.addObserver(eventObserver)
    return eventObserver
}
