/*
 * Adapts the activity into a no-argument function that returns its ViewModel store on demand.
 */
package com.evvalor.module.merchandise

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's ViewModel store. */
internal class GoodsBindingBoxActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is fetched on each call rather than captured at construction.
        return activity.getViewModelStore()
    }
}
