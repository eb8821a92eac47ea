/*
 * On each invocation, hands out the activity's default ViewModelProvider.Factory, so it can be
 * passed wherever a no-argument factory supplier is expected.
 */
package com.evvalor.module.merchandise

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OuKBoxViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
