package com.evvalor.base.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EventBusObserver<T : Any>(
    private val owner: LifecycleOwner,
    private val eventClass: Class<T>,
    val onEventListener: (T) -> Unit
) : LifecycleEventObserver {

    init {
        EventBus.getDefault().register(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose()
            owner.lifecycle.removeObserver(this)
        }
    }

    /**
     * T is erased, so the bus sees an Object parameter and delivers every posted event here, on
     * the posting thread; only events of the observed class reach the listener.
     */
    @Subscribe
    fun onEvent(t: T) {
        if (eventClass.isInstance(t)) onEventListener(t)
    }

    fun dispose() {
        // The guard lets dispose() run twice, by hand and again on ON_DESTROY.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
