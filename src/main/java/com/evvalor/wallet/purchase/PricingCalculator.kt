/*
 * Holds the inputs to a purchase price as LiveData (chosen coupon, coupon list, diamond and coin
 * balances, and the two use flags) and turns them into a Bill. A MediatorLiveData observes every
 * input, and any change calls refresh, which cancels the pending job and launches a new one. That
 * job reads the current values and posts a Bill built on the fixed base price. Diamond changes can
 * be ignored while an action runs inside suppressDiamondRefresh.
 */
package com.evvalor.wallet.purchase

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evvalor.base.entity.CouponModel
import com.evvalor.base.entity.filterWithBoxPrice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PricingCalculator(val price: Int, val coroutineScope: CoroutineScope):
    IPricingCalculator {
    override val couponModel = MutableLiveData<CouponModel?>()
    override val couponList = MutableLiveData<List<CouponModel>>(emptyList())
    override val diamond = MutableLiveData(0)
    override val useDiamond = MutableLiveData(false)
    override val coin = MutableLiveData(0)
    override val useCoin = MutableLiveData(false)

    /**
     * Read only by the diamond source of finalPriceLiveData; it is true only while
     * suppressDiamondRefresh runs its action.
     */
    var suppressDiamondRefresh = false

    // Runs the action without letting diamond changes trigger a refresh
    fun suppressDiamondRefresh(action: () -> Unit) {
        suppressDiamondRefresh = true
        action()
        // Reset straight after the action, so only diamond changes delivered while the action runs
        // are skipped.
        suppressDiamondRefresh = false
    }

    override val finalPriceLiveData = MediatorLiveData<Bill>().apply {
        // Starting bill with only the base price, so value is non-null before the first refresh
        // posts.
        value = Bill(price)
        this.addSource(diamond) {
            if (suppressDiamondRefresh) return@addSource
            refresh()
        }
    }.apply {
        listOf(
            couponModel,
            couponList,
            coin,
            useDiamond,
            useCoin
        ).forEach { source ->
            addSource(source) {
                refresh()
            }
        }
    }

    private var refreshJob: Job? = null
    // One refresh at a time, in the order asked for, so an older bill is never posted last.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val refreshDispatcher = Dispatchers.Default.limitedParallelism(1)

    private fun refresh() {
        // refreshPricing never suspends, so this cancel only stops a job that has not started yet;
        // a running one still posts.
        refreshJob?.cancel()
        refreshJob = coroutineScope.launch(refreshDispatcher) {
            refreshPricing()
        }
    }

    private fun refreshPricing() {
        // The !! reads rely on diamond, coin, useDiamond and useCoin all being created with
        // non-null defaults.
        val currentDiamond = diamond.value!!
        val coin = coin.value!!
        val couponModel = couponModel.value
        val allCoupons = couponList.value
        // Coupons are narrowed by the base price; a null list stays null.
        val coupons = allCoupons?.filterWithBoxPrice(price)

        val useDiamond = useDiamond.value!!
        val useCoin = useCoin.value!!

        // postValue because this runs on the background dispatcher, not the main thread.
        finalPriceLiveData.postValue(Bill(price, currentDiamond, coin, couponModel, coupons, useDiamond, useCoin))
    }
}
