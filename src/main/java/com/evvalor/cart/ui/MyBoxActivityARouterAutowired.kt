/*
 * Implements ARouter's ISyringe for MyBoxActivity. It copies the "t" string extra into targetPath,
 * leaving it unchanged when absent, and the "obj" serializable extra into selectedId, which
 * becomes null when that extra is missing.
 */
package com.evvalor.cart.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyBoxActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val activity = target as MyBoxActivity
        activity.targetPath = activity.intent.extras?.getString("t", activity.targetPath) ?: activity.targetPath

        @Suppress("UNCHECKED_CAST")
        activity.selectedId = activity.intent.getSerializableExtra("obj") as ArrayList<String>?
    }
}
