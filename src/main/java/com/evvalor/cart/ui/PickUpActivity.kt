/*
 * Shows a pick-up order screen for the cart items passed in through the intent, lets the user add
 * more items from a horizontal list and pick a delivery address, then submits the order. ARouter
 * injection fills selectList, unselectList and logisticFee before anything else runs.
 * getSelectedList merges every id from selectList with the checked items of unselectList, and that
 * count decides three things: the shown logistics fee, the submit button text, and which OrderApi
 * call submitOrder uses. The address starts as the user's default and is replaced by whatever the
 * address picker returns through onActivityResult under REQUEST_ADDRESS.
 */
package com.evvalor.cart.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.OnItemClickListener
import com.evvalor.base.entity.AddressModel
import com.evvalor.base.entity.CartModel
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.WXHelper
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.dp
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.requestSimpleNoData
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.toJsonBody
import com.evvalor.base.ktx.toYuan
import com.evvalor.base.ktx.toast
import com.evvalor.base.ktx.userManager
import com.evvalor.base.report.Reporter
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.ui.inflate
import com.evvalor.base.utils.LogHelper
import com.evvalor.cart.adapter.MerchandiseAdapter
import com.evvalor.cart.adapter.ProduceAdapter
import com.evvalor.cart.net.OrderApi
import com.evvalor.module.cart.databinding.ActivityPickUpBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PickUpActivity : BaseActivity<ActivityPickUpBinding>() {

    // Inflated through the binding's static inflate(LayoutInflater); content view is set by the base class
    override val mViewBinding: ActivityPickUpBinding by inflate()

    /**
     * Plain public fields so the generated injector can assign them directly from the intent
     * extras.
     */
    @JvmField
    var selectList: ArrayList<CartModel>? = null

    /**
     * Optional extra items; their isChecked flags decide whether they join the order.
     */
    @JvmField
    var unselectList: ArrayList<CartModel>? = null

    /**
     * Shown through toYuan only while fewer than three items are selected.
     */
    @JvmField
    var logisticFee = 0

    /**
     * Null until the default address loads or the picker returns one; submitOrder refuses to run
     * while it is null.
     */
    private var mAddressModel: AddressModel? = null

    companion object {
        /**
         * Request code passed to the address picker and matched again in onActivityResult.
         */
        const val REQUEST_ADDRESS = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the emptiness check below, because it is what fills selectList.
        ARouter.getInstance().inject(this)

        // With nothing to pick up, the screen closes before any view setup.
        if (selectList.isNullOrEmpty()) {
            finish()
            return
        }

        initTitle()
        initView()

        initAddressView()

        // Three or more selected ids make logistics free, so the fee text shows 0.00 instead of
        // logisticFee.
        if (getSelectedList().size >= 3) {
            mViewBinding.tvLogisticsChargeNum.text = "0.00"
        } else {
            mViewBinding.tvLogisticsChargeNum.text = logisticFee.toYuan
        }
    }

    private fun initAddressView() {
        // The default address arrives inside a coroutine, so the card shows the add-new prompt
        // until loadAddress runs with the result.
        lifecycleScope.launch(Dispatchers.Main) {
            mAddressModel = userManager.getDefaultAddress()
            loadAddress()
        }
        mViewBinding.viewAddressDetail.setOnClickListener {
            // Tag 1 is passed to the address list, and the chosen address comes back in
            // onActivityResult.
            ARouter.getInstance().build("/u/my_address")
                    .withInt("tag", 1).navigation(this, REQUEST_ADDRESS)
        }
    }

    private fun loadAddress() {
        // A present address fills and shows the three text rows and hides the add-new prompt; null
        // does the reverse.
        mAddressModel?.let {
            mViewBinding.tvFullAddress.text = "${it.receiverProvince} ${it.receiverCity} ${it.receiverRegion}"
            mViewBinding.tvFullAddress.isVisible = true
            mViewBinding.tvAddressDetail.text = "${it.receiverStreet} ${it.receiverAddressDetail}"
            mViewBinding.tvAddressDetail.isVisible = true
            mViewBinding.tvUserInfo.text = "${it.receiverName} ${it.receiverNumber}"
            mViewBinding.tvUserInfo.isVisible = true
            mViewBinding.addNewAddress.isVisible = false
        } ?: run {
            mViewBinding.tvFullAddress.isVisible = false
            mViewBinding.tvAddressDetail.isVisible = false
            mViewBinding.tvUserInfo.isVisible = false
            mViewBinding.addNewAddress.isVisible = true
        }
    }

    /**
     * Unpicked extras are shown by mAdapter and the fixed selection by mSelectedAdapter.
     */
    private val mAdapter = MerchandiseAdapter()
    private val mSelectedAdapter = ProduceAdapter()

    private fun initView() {
        //init UnPick list
        mViewBinding.rvUnpickMerchandise.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rvUnpickMerchandise.adapter = mAdapter
        mAdapter.onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<BaseViewHolder>, view: View, position: Int) {
                // The toggled objects were added from unselectList, which getSelectedList reads,
                // so the fee and button text are recomputed right after.
                mAdapter.data[position].isChecked = !mAdapter.data[position].isChecked
                mAdapter.notifyItemChanged(position)
                if (getSelectedList().size >= 3) {
                    mViewBinding.tvLogisticsChargeNum.text = "0.00"
                } else {
                    mViewBinding.tvLogisticsChargeNum.text = logisticFee.toYuan
                }
                updateSubmitText()
            }
        }

        // With no extras, the tip is made invisible but keeps its layout space.
        if (!unselectList.isNullOrEmpty()) {
            mAdapter.data.addAll(unselectList!!)
        } else {
            mViewBinding.tvUnpickListTip.isInvisible = true
        }

        //init pick Product list
        selectList?.let {
            mSelectedAdapter.list.addAll(it)
        }
        with(mViewBinding.rvCartDetail) {
            layoutManager = LinearLayoutManager(this@PickUpActivity)
            adapter = mSelectedAdapter

            // A transparent 5dp ShapeDrawable turns the divider into plain vertical spacing
            // between rows.
            val dividerItemDecoration = DividerItemDecoration(this@PickUpActivity, DividerItemDecoration.VERTICAL)
            val drawable = ShapeDrawable()
            drawable.setTint(Color.TRANSPARENT)
            drawable.intrinsicHeight = 5.dp.toInt()
            dividerItemDecoration.setDrawable(drawable)
            addItemDecoration(dividerItemDecoration)
        }

        updateSubmitText()
        mViewBinding.ctvPay4Logistic.setOnClickListener {
            submitOrder()
        }
        mViewBinding.ctvPay4Logistic.text = if (getSelectedList().size >= 3) "立即下单" else "去支付"
    }

    private fun updateSubmitText() {
        if (getSelectedList().size >= 3) {
            mViewBinding.ctvPay4Logistic.text = "立即下单"
        } else {
            mViewBinding.ctvPay4Logistic.text = "去支付"
        }
    }

    private fun initTitle() {
        mViewBinding.title.root.setBackgroundColor(Color.WHITE)
        mViewBinding.title.tvBarTitle.text = "提交订单"
        mViewBinding.title.ivArrowBack.setOnClickListener { onBackPressed() }
    }

    private fun submitOrder() {
        if (mAddressModel == null) {
            toast("请选择地址")
            return
        }
        // Holds product id strings rather than CartModel objects, and shadows the field of the
        // same name.
        val selectList = getSelectedList()
        if (selectList.size >= 3) {
            lifecycleScope.launch(Dispatchers.Main) {
                showLoading()
                try {
                    // The JSON body carries the id list and the chosen address id.
                    val response = RequestClient.get().getService(OrderApi::class.java)
                        .pickUpProductsNoShipping(mapOf("boxOpenProductIdList" to selectList, "addressId" to mAddressModel!!.id).toJsonBody())
                    // A false result skips the success steps and only hides the loading view
                    // below.
                    val isSuccess = response.requestSimpleNoData()
                    if (isSuccess) {
                        toast("提货成功", Toast.LENGTH_LONG)
                        EventBusHelper.post(EventBusHelper.EVENT_PICK_UP)
                        reportSubmitSuccess()

                        // After success, the order list opens on its undelivered tab and this
                        // screen finishes.
                        routeTo("/c/my_order") {
                            withString("t", "/c/undelivered")
                        }

                        if (!isFinishing) {
                            dismissLoading()
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    LogHelper.d("inshy", "pickUpProductsNoShipping", e)
                    reportSubmitFailed()
                }

                // Reached after both success and failure; once finish has been called, isFinishing
                // is true and this is skipped.
                if (!isFinishing) {
                    dismissLoading()
                }
            }
        } else {
            // With fewer than three items, the shipping call returns a payment request that must
            // be paid before the pick-up completes.
            lifecycleScope.launch(Dispatchers.Main) {
                showLoading()
                try {
                    val response = RequestClient.get().getService(OrderApi::class.java)
                        .pickUpProductsShipping(mapOf("boxOpenProductIdList" to selectList, "addressId" to mAddressModel!!.id).toJsonBody())
                    // A null result hides the loading view and ends the coroutine at this point.
                    val wxReq = response.requestSimple() ?: return@launch dismissLoading()
                    // If callPay returns false, no result is awaited and the code goes straight to
                    // hiding the loading view.
                    if (WXHelper.callPay(wxReq)) {
                        // Suspends until a payment outcome arrives; 0 is treated as success, -2 as
                        // cancellation and any other value as failure.
                        val result = WXHelper.waitForPayResult(lifecycleScope)

                        when (result) {
                            0 -> {
                                toast("提货成功", Toast.LENGTH_LONG)
                                EventBusHelper.post(EventBusHelper.EVENT_PICK_UP)
                                routeTo("/c/my_order") {
                                    withString("t", "/c/undelivered")
                                }
                                reportSubmitSuccess()
                                // dismissLoading below still runs after finish.
                                finish()
                            }
                            -2 -> {
                                toast("支付取消", Toast.LENGTH_LONG)
                                reportSubmitFailed()
                            }
                            else -> {
                                toast("支付失败", Toast.LENGTH_LONG)
                                reportSubmitFailed()
                            }
                        }
                    }
                    dismissLoading()
                } catch (e: Exception) {
                    LogHelper.d("inshy", "pickUpProductsNoShipping", e)
                    reportSubmitFailed()
                    dismissLoading()
                }
            }
        }
    }

    private fun reportSubmitSuccess() {
        Reporter.onEvent("submit_order_success")
    }

    private fun reportSubmitFailed() {
        Reporter.onEvent("submit_order_failed")
    }

    /**
     * For example, 2 items in selectList plus 1 checked extra give 3 ids, which switches to the
     * free, no-shipping path; a null boxOpenProductId still adds an empty string and counts toward
     * the total.
     */
    private fun getSelectedList(): List<String> {
        val result = mutableListOf<String>()
        selectList?.forEach { result.add(it.boxOpenProductId ?: "") }
        unselectList?.forEach { if (it.isChecked) result.add(it.boxOpenProductId ?: "") }
        return result
    }

    /**
     * Only an OK result for REQUEST_ADDRESS that carries a select_result parcelable replaces the
     * address; cancelling keeps the current one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<AddressModel>("select_result")?.let {
                mAddressModel = it
                loadAddress()
            }
        }
    }
}
