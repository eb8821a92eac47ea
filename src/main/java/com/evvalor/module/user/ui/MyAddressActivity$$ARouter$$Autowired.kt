/*
 * Sets MyAddressActivity's tag from the int extra "tag" and keeps the field's current value when
 * the extra is absent. It also fetches a SerializationService through ARouter.
 */
package com.evvalor.module.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired"
class `MyAddressActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as MyAddressActivity
        activity.tag = activity.intent.getIntExtra("tag", activity.tag)

    }
}
