/*
 * Returns the activity's ViewModelStore when invoked, so it can serve as a no-argument store
 * supplier for ViewModel lookups.
 */
package com.evvalor.module.merchandise

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OuKBoxViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
