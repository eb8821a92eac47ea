/*
 * Adapts the activity into a no-argument function that yields its default ViewModel factory on
 * each call.
 */
package com.evvalor.module.merchandise

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default ViewModel factory. */
internal class GoodsBindingBoxActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is cached here; each invocation asks the activity again.
        return activity.getDefaultViewModelProviderFactory()
    }
}
