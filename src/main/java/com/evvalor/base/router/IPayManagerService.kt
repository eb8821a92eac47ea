/*
 * Provider that starts a wxPay request, taking a LiveData of Result<Int> for the outcome and a
 * lifecycle scope for the work.
 */
package com.evvalor.base.router

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.evvalor.base.entity.WxPayReq

interface IPayManagerService : IProvider {

    fun wxPay(
        payInfo: WxPayReq,
        liveData: MutableLiveData<Result<Int>>,
        scope: LifecycleCoroutineScope
    )
}
