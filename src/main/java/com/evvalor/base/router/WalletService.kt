/*
 * Provider for wallet data and box purchases. Balance, recycle cards and coupons each pair an
 * update call with a MutableLiveData that callers observe. purchase reports its progress through a
 * State LiveData passed in, and refund works on a list of cart items from a host activity.
 */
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
     * Data comes through these MutableLiveData (null until loaded). The update methods return nothing.
     */
    val balanceLiveData: MutableLiveData<BalanceInfo?>

    fun updateBalance()

    val cardLiveData: MutableLiveData<List<RecycleCardInfo>?>

    fun updateCardList()

    val couponLiveData: MutableLiveData<List<CouponModel>?>

    fun updateCouponList()

    /**
     * Results go to the passed liveData rather than being returned, and host supplies the activity
     * for any UI.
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
