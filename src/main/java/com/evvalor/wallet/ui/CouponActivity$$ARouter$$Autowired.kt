/*
 * Copies the Long extra keyed "t" from CouponActivity's launch intent into couponRequire, keeping
 * the field's current value when the extra is absent; ARouter's inject on the activity runs it.
 */
package com.evvalor.wallet.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as CouponActivity
        activity.couponRequire = activity.intent.getLongExtra("t", activity.couponRequire)
    }
}
