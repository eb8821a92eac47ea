/*
 * Inflates the ActivityOuKBoxLayoutBinding view binding with the given activity's inflater each
 * time it is invoked, and may install the binding's root as the activity's content view.
 */
package com.evvalor.module.merchandise

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.evvalor.module.merchandise.databinding.ActivityOuKBoxLayoutBinding

class OuKBoxBindingInflater(
    private val activity: Activity,
    private val isNeedSetContentView: Boolean
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        return ActivityOuKBoxLayoutBinding.inflate(layoutInflater).apply {
            // When this flag is false, the root stays detached and the caller must attach it; the
            // binding is returned in both cases.
            if (isNeedSetContentView) {
                activity.setContentView(root)
            }
        }
    }
}
