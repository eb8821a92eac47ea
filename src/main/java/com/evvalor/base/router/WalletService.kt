package com.evvalor.base.router

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.evvalor.base.entity.BalanceInfo
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.CartModel
import com.evvalor.base.entity.CouponModel
import com.evvalor.base.entity.RecycleCardInfo
import com.evvalor.base.utils.State

interface WalletService : IProvider {

    companion object {
        const val PURCHASE_TAG = "purchaseDialog"

        const val TYPE_FIVE_COMBO = "FIVE_BOX"

        const val TYPE_ONE_SHOT = "ONE_BOX"
    }

    /**
     * Data comes through the returned MutableLiveData. The update methods return nothing.
     */
    fun getBalanceLiveData(): MutableLiveData<BalanceInfo>

    fun updateBalance()

    fun getCardLiveData(): MutableLiveData<List<RecycleCardInfo>>

    fun updateCardList()

    fun getCouponLiveData(): MutableLiveData<List<CouponModel>>

    fun updateCouponList()

    /**
     * The outcome is posted to liveData as State<String>, not returned.
     */
    fun purchase(
        purchaseType: String,
        boxInfo: BoxDetail,
        liveData: MutableLiveData<State<String>>, host: FragmentActivity
    )

    fun refund(
        host: FragmentActivity,
        dataList: List<CartModel>
    )
}
