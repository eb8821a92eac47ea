/*
 * Keeps the purchase state for the dialog: the pricing calculator, the order and unbox results,
 * the WeChat pay result and the button text. createOrderId publishes Loading, then the
 * repository's result, on the view model scope. initCalculator must run before pricingCalculator
 * or pricingLiveData is read, since the calculator is lateinit.
 */
package com.evvalor.wallet.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalor.base.entity.BalanceInfo
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.OrderResult
import com.evvalor.base.entity.UnboxResult
import com.evvalor.base.entity.WxPayReq
import com.evvalor.base.utils.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PurchaseViewModel : ViewModel() {
    private val repository: IPurchaseRepository = PurchaseRepository()
    private val _orderResult = MutableLiveData<State<OrderResult>>()
    val orderResult: LiveData<State<OrderResult>>
        get() = _orderResult
    private val _unboxResult = MutableLiveData<State<List<UnboxResult>>>(State.Loading())
    val wxPayResult = MutableLiveData<Result<Int>>()

    /**
     * Both getters cast orderResult to Success and throw otherwise, so they are read only after an
     * order succeeds.
     */
    val wxPaySign: WxPayReq
        get() = (orderResult.value as State.Success<OrderResult>).data.wxSign!!

    val orderResultData: OrderResult
        get() = (orderResult.value as State.Success<OrderResult>).data

    val purchaseBtnText =  MutableLiveData<String>("立即支付")

    /**
     * The coupon id becomes the ticket id, or null; diamond is sent only when useDiamond is set
     * and remainGold only when useCoin is set, e.g. useCoin false sends 0 coin.
     */
    fun createOrderId(type: String, boxDetail: BoxDetail, bill: Bill) {
        _orderResult.value = State.Loading()
        viewModelScope.launch {
            _orderResult.value = repository.createOrder(
                type,
                boxDetail.id,
                bill.couponModel?.id?.toString(),
                if (bill.useDiamond) bill.diamond else 0,
                if (bill.useCoin) bill.remainGold else 0
            )
        }
    }

    /**
     * _unboxResult is reset to Loading before each call, then replaced by the repository's State.
     */
    fun unbox(id: String, boxId: Long): Job = viewModelScope.launch {
        _unboxResult.value = State.Loading()
        _unboxResult.value = repository.unbox(id, boxId.toString())
    }



    /**
     * Kept in step with balanceInfo by its setter: the balance's diamond, or 0 when the balance is
     * null.
     */
    var diamond: Int = 0

    private lateinit var _pricingCalculator: PricingCalculator
    val pricingCalculator: PricingCalculator
        get() = _pricingCalculator

    /**
     * Set by the dialog when an order comes back without a WeChat sign.
     */
    var quickUnbox = false

    fun initCalculator(purchaseType: String, boxInfo: BoxDetail) {
        // ONE_BOX is priced at realPrice, every other type at comboPrice; viewModelScope ties the
        // refresh jobs to this view model.
        _pricingCalculator = PricingCalculator(
            if (purchaseType == "ONE_BOX") boxInfo.realPrice else boxInfo.comboPrice,
            viewModelScope
        )
    }

    var balanceInfo: BalanceInfo? = null
        set(value) {
            field = value
            diamond = value?.diamond ?: 0
        }

    /**
     * Same object as the calculator's finalPriceLiveData, so it needs initCalculator first.
     */
    val pricingLiveData: MediatorLiveData<Bill>
        get() = pricingCalculator.finalPriceLiveData
}
