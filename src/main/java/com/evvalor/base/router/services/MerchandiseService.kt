/*
 * Provider contract, looked up through the router, for payment-success callbacks, opening a box
 * detail page, a buff toggle with observable state, and two flags.
 */
package com.evvalor.base.router.services

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.template.IProvider

interface MerchandiseService : IProvider {
    fun onPaySuccess()
    fun toDetail(boxId: String)
    fun enableBuff()
    val buffEnabled: Int
    val buffState: LiveData<Int>
    var guideLayerShown: Boolean
    var purchasingPolicyConfirmed: Boolean

}
