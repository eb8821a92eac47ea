/*
 * Copies the "t" intent extra into OrderActivity.targetPath when ARouter injects the activity. The
 * target is cast unchecked, so any other type throws.
 */
package com.evvalor.cart.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as OrderActivity
        // With no extras or no "t" key, targetPath keeps its current value.
        activity.targetPath =
            activity.intent.extras?.getString("t", activity.targetPath)
                ?: activity.targetPath
    }
}
