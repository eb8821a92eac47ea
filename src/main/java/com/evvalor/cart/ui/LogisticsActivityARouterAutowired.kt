/*
 * Implements ARouter's ISyringe to copy the "t" string extra into LogisticsActivity.mOrderId,
 * keeping the existing value when there are no extras or the key is absent.
 */
package com.evvalor.cart.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LogisticsActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws if inject is handed anything other than a LogisticsActivity.
        val activity = target as LogisticsActivity
        activity.mOrderId = activity.intent.extras?.getString("t", activity.mOrderId) ?: activity.mOrderId

    }
}
