/*
 * Copies route extras into a CartDetailActivity: the Int under "s" goes into status and the String
 * under "t" into boxOpenProductId. Each field keeps its current value when its extra is absent.
 */
package com.evvalor.cart.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CartDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as CartDetailActivity
        activity.status =
            activity.intent.getIntExtra("s", activity.status)
        // The String is read only when the extras Bundle exists.
        var extras = activity.intent.extras
        if (null != extras) {
            activity.boxOpenProductId = extras.getString("t", activity.boxOpenProductId)
        }
    }
}
