/*
 * Subscribes a LifecycleOwner to events of type T; the returned observer unregisters from the bus
 * when the owner is destroyed.
 */
@file:JvmName("EventBusHelperKt")

package com.evvalor.base.helper

import androidx.lifecycle.LifecycleOwner

inline fun <reified T : Any> LifecycleOwner.onEvent(noinline onEventListener: (T) -> Unit): EventBusObserver<T> {
    val eventObserver = EventBusObserver(this, T::class.java, onEventListener)
    lifecycle.addObserver(eventObserver)
    return eventObserver
}
