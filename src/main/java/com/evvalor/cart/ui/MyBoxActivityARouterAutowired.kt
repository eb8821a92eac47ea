package com.evvalor.cart.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyBoxActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val t: MyBoxActivity = target as MyBoxActivity
        // A missing bundle, key or null value keeps the current targetPath.
        t.targetPath = t.intent.extras?.getString("t", t.targetPath) ?: t.targetPath

        @Suppress("UNCHECKED_CAST")
        t.selectedId = t.intent.getSerializableExtra("obj") as ArrayList<String>?
    }
}
