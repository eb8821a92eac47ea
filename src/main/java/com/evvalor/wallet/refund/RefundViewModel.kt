/*
 * Sends two wallet requests, one to recycle opened products and one to price them, and publishes
 * each response's data through LiveData, with null standing for missing data or any exception.
 * refund is a suspend function, so the caller supplies the coroutine; it writes LiveData.value
 * directly, so it must resume on the main thread. requestCalculateRecyclePrice starts its own
 * coroutine in viewModelScope. After a successful recycle, it posts a cart event and asks
 * walletManager to refresh the balance and the card list.
 */
package com.evvalor.wallet.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.walletManager
import com.evvalor.wallet.entity.RecyclePriceInfo
import com.evvalor.wallet.entity.RecycleRequestInfo
import com.evvalor.wallet.entity.RecycleResultInfo
import com.evvalor.wallet.net.WalletApi
import com.google.gson.Gson

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RefundViewModel : ViewModel() {


    /**
     * Holds the last recycle outcome; null covers both a response with no data and a failed call.
     */
    private val _refundResult = MutableLiveData<RecycleResultInfo?>()
    val refundResult: LiveData<RecycleResultInfo?> = _refundResult

    val recyclePriceLiveData = MutableLiveData<RecyclePriceInfo?>()

    //确认回收
    suspend fun refund(productList: List<String>?, recycleCardId: String?) {
        val requestInfo = RecycleRequestInfo()
        requestInfo.recycleCardId = recycleCardId
        requestInfo.boxOpenProductIdList = productList
        val body = Gson().toJson(requestInfo).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        try {
            val result =
                RequestClient.get().getService(WalletApi::class.java).recycleProduct(body)


            // A response without data publishes null and skips the refresh below, even if the
            // response reports success.
            if (result.data == null) {
                _refundResult.value = null
                return
            }

            // The data is published before the success check, so observers receive it even when
            // isSuccess is false.
            _refundResult.value = result.data

            // The event post and wallet refreshes only run once a recycle has succeeded and
            // returned data.
            if (result.isSuccess()) {
                EventBusHelper.post(EventBusHelper.EVENT_RECYCLE_CART)
                walletManager.updateBalance()
                walletManager.updateCardList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions end up as null, the same value observers get for a response with no data.
            _refundResult.value = null
        }
    }

    //请求回收价格
    fun requestCalculateRecyclePrice(productList: List<String>) {
        viewModelScope.launch {
            try {
                // The body is the bare JSON array of product IDs, unlike refund, which wraps its
                // IDs in RecycleRequestInfo.
                val body = Gson().toJson(productList).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                val result = RequestClient.get().getService(WalletApi::class.java).calculateRecyclePrice(body)
                if (result.data == null) {
                    recyclePriceLiveData.value = null
                } else {
                    recyclePriceLiveData.value = result.data
                }

            } catch (e: Exception) {
                e.printStackTrace()
                recyclePriceLiveData.value = null
            }
        }
    }

}
