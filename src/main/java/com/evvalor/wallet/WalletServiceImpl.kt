/*
 * Serves the wallet: it opens purchase and refund dialogs on a host activity and refreshes
 * balance, recycle cards and coupons from WalletApi into LiveData fields that observers watch.
 * Each refresh launches a GlobalScope coroutine on the main dispatcher and posts its result. Card
 * and coupon refreshes drop calls made while one is in flight, while balance refreshes queue
 * behind each other. callPay and isPaySuccess are suspend calls that start a payment through
 * WXHelper and check its result.
 */
package com.evvalor.wallet

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.evvalor.base.entity.BalanceInfo
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.CartModel
import com.evvalor.base.entity.CouponModel
import com.evvalor.base.entity.RecycleCardInfo
import com.evvalor.base.helper.WXHelper
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.userManager
import com.evvalor.base.router.WalletService
import com.evvalor.base.utils.State
import com.evvalor.wallet.net.WalletApi
import com.evvalor.wallet.purchase.PurchaseDialog
import com.evvalor.wallet.refund.RefundDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WalletServiceImpl : WalletService {
    /**
     * These three fields hold null until their first refresh, and go back to null whenever a
     * request yields no data.
     */
    override val balanceLiveData = MutableLiveData<BalanceInfo?>(null)
    override val cardLiveData = MutableLiveData<List<RecycleCardInfo>?>(null)
    override val couponLiveData = MutableLiveData<List<CouponModel>?>(null)

    override fun purchase(
        purchaseType: String,
        boxInfo: BoxDetail,
        liveData: MutableLiveData<State<String>>,
        host: FragmentActivity
    ) {
        // The dialog reports its outcome through liveData, so the caller observes that rather than
        // a return value.
        val dlg = PurchaseDialog(purchaseType, boxInfo, liveData)
        dlg.show(host.supportFragmentManager, "purchaseDialog")
    }

    override fun refund(host: FragmentActivity, dataList: List<CartModel>) {
        val dlg = RefundDialog(dataList)
        dlg.show(host.supportFragmentManager, "refundDialog")
    }

    /**
     * Holds the last balance request so the next call can join it.
     */
    private var updateBalanceJob: Job? = null
    override fun updateBalance() {
        // A call made while the previous balance request is still running waits for it, then asks
        // again, so a change made meanwhile (e.g. the login diamond gift) is not lost.
        val previous = updateBalanceJob
        updateBalanceJob = GlobalScope.launch(Dispatchers.Main) {
            previous?.join()
            RequestClient.get().getService(WalletApi::class.java).getUserBalance().requestSimple().let {
                balanceLiveData.postValue(it)
            }
        }
    }

    private var updateCardJob: Job? = null
    override fun updateCardList() {
        // A null, finished or cancelled job lets a new request start; a call during an active one
        // returns without queuing.
        if (updateCardJob?.isActive == true) return
        updateCardJob = GlobalScope.launch(Dispatchers.Main) {
            RequestClient.get().getService(
                WalletApi::class.java
            ).queryRecycleCardList(userManager.userInfoLiveData.value?.getOrNull()?.userId ?: "", 0).requestSimple().let {
                cardLiveData.postValue(it?.list)
            }
        }
    }

    private var updateCouponJob: Job? = null
    override fun updateCouponList() {
        if (updateCouponJob?.isActive == true) return
        updateCouponJob = GlobalScope.launch(Dispatchers.Main) {
            RequestClient.get().getService(
                WalletApi::class.java
            ).queryCouponList(userManager.userInfoLiveData.value?.getOrNull()?.userId ?: "", 0).requestSimple().let {
                couponLiveData.postValue(it?.list)
            }
        }
    }

    suspend fun callPay(payOrderId: String): Boolean {
        // Returns false when no pay request comes back; otherwise the result is whatever
        // WXHelper.callPay reports.
        val payReq = RequestClient.get().getService(WalletApi::class.java).queryWxPayReq(payOrderId).requestSimple()
        payReq?.let {
            return WXHelper.callPay(it)
        }
        return false
    }

    suspend fun isPaySuccess(payOrderId: String): Boolean {
        // A null response counts as not paid.
        return RequestClient.get().getService(WalletApi::class.java).checkPayResult(payOrderId).requestSimple()?.success() ?: false
    }

    /**
     * Left empty: the service keeps no Context.
     */
    override fun init(context: Context) {
    }
}
