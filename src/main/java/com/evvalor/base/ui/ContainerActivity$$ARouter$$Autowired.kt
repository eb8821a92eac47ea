/*
 * Used by ContainerActivity's ARouter inject call to copy the p_cs_b boolean extra into showCSBtn,
 * keeping the current value when the extra is absent.
 */
package com.evvalor.base.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ContainerActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ContainerActivity
        target.showCSBtn = target.intent.getBooleanExtra("p_cs_b", target.showCSBtn)
    }
}
