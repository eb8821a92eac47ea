/*
 * Observes LiveData until the callback returns true. The first true result removes the observer,
 * so later values are not delivered to it.
 */
package com.evvalor.base.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOneTime(owner: LifecycleOwner, onChanged: (T) -> Boolean) {
    observe(owner, object : Observer<T> {
        override fun onChanged(it: T) {
            if (onChanged.invoke(it)) {
                // this refers to the anonymous observer, so only this one registration is removed.
                removeObserver(this)
            }
        }
    })
}
