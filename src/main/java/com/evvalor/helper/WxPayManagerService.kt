/*
 * Starts a WeChat payment through WXHelper and reports the outcome to the caller's LiveData as a
 * Result: a success carries the code WXHelper returns, a failure carries the exception.
 */
package com.evvalor.helper

import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData

import com.evvalor.base.entity.WxPayReq
import com.evvalor.base.helper.WXHelper
import com.evvalor.base.router.IPayManagerService

import kotlin.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WxPayManagerService : IPayManagerService {
    override fun init(context: Context?) {

    }

    override fun wxPay(
        payInfo: WxPayReq, liveData: MutableLiveData<Result<Int>>,
        scope: LifecycleCoroutineScope,
    ) {
        try {
            if (WXHelper.callPay(payInfo)) {
                // LiveData.value must be set on the main thread, so the wait for the result and
                // the post both run on Main inside the caller's lifecycle scope.
                scope.launch(Dispatchers.Main) {
                    WXHelper.waitForPayResult(scope).let {
                        liveData.value = Result.success(it)
                    }
                }
            } else {
                liveData.value = Result.failure(Exception("can`t push wx"))
            }
        } catch (e: Exception) {
            liveData.value = Result.failure(e)
        }
    }
}
