/*
 * Fills PickUpActivity's public fields from its launching intent when ARouter injection runs in
 * onCreate.
 */
package com.evvalor.cart.ui

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.evvalor.base.entity.CartModel

// ARouter locates this injector by the "<target class>$$ARouter$$Autowired" name
class `PickUpActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The serialization service is looked up here but no field of the target uses it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as PickUpActivity
        // Read from the select_product extra; when it is missing, only an error is logged and the
        // activity finishes itself.
        activity.selectList = activity.intent.getParcelableArrayListExtra<CartModel>("select_product")
        if (activity.selectList == null) {
            Log.e("ARouter::", "The field 'selectList' is null, in class '" + PickUpActivity::class.java.name + "!")
        }
        activity.unselectList = activity.intent.getParcelableArrayListExtra<CartModel>("unselect_product")
        // A missing logistic_fee extra leaves the field's current value, which is 0.
        activity.logisticFee = activity.intent.getIntExtra("logistic_fee", activity.logisticFee)
    }
}
