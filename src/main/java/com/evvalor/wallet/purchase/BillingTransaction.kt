/*
 * Offers entry points for creating an order, invoking WeChat Pay and its success callback, each
 * with an empty body; the constructor's scope and view model are plain parameters, not properties.
 */
package com.evvalor.wallet.purchase

import androidx.lifecycle.LifecycleCoroutineScope
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.WxPayReq

class BillingTransaction(
    coroutineScope: LifecycleCoroutineScope,
    viewModel: PurchaseViewModel,
) {

    fun createOrderId(boxDetail: BoxDetail) {

    }


    fun invokeWxPay(wxPayReq: WxPayReq) {

    }

    /**
     * 微信支付回调
     */
    fun onWxPaySuccess() {

    }
}
