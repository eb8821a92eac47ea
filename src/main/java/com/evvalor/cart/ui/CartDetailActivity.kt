/*
 * Shows one order's detail page: after the route extras are injected, it fills the title bar,
 * inflates the merchandise and address sections, and fetches the order by boxOpenProductId. The
 * status extra alone decides the header icon and text and which bottom actions appear. The fetched
 * OrderDetailBean is kept in result, and the confirm-receipt and logistics actions read its
 * orderId. A successful confirm broadcasts an event and switches the page to status 4 locally.
 */
package com.evvalor.cart.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.configManager
import com.evvalor.base.ktx.inflate
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.requestSimpleNoData
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.setGradientBackgroundColor
import com.evvalor.base.ktx.toYuan
import com.evvalor.base.ktx.toast
import com.evvalor.base.report.Reporter
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.utils.LogHelper
import com.evvalor.cart.entity.OrderDetailBean
import com.evvalor.cart.net.OrderApi
import com.evvalor.module.cart.R
import com.evvalor.module.cart.databinding.ActivityCartDetailBinding
import com.evvalor.module.cart.databinding.AddressDetailBinding
import com.evvalor.module.cart.databinding.MerchandiseDetailBinding
import androidx.lifecycle.lifecycleScope
import coil.load
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 订单详情页
 */
class CartDetailActivity : BaseActivity<ActivityCartDetailBinding>() {

    /**
     * Assigned asynchronously in initView; loadData reads these when its response arrives, so they
     * must be set by then or access throws UninitializedPropertyAccessException.
     */
    private lateinit var merchandiseBinding: MerchandiseDetailBinding
    private lateinit var addressBinding: AddressDetailBinding

    // 由 CartDetailActivity$$ARouter$$Autowired 从 extra "t" 注入
    @JvmField
    var boxOpenProductId: String? = null

    // 由 CartDetailActivity$$ARouter$$Autowired 从 extra "s" 注入
    @JvmField
    var status: Int = 0

    /**
     * Null until loadData succeeds; while null, the confirm-receipt click does nothing and the
     * logistics route gets a null id.
     */
    var result: OrderDetailBean? = null

    override val mViewBinding: ActivityCartDetailBinding  by inflate(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first so status and boxOpenProductId hold the extras before the header, the
        // request and the report use them.
        ARouter.getInstance().inject(this)
        initTitle()
        initView()
        loadData()

        val params = mutableMapOf<String, String>()
        // A missing id is reported as an empty string, because the params map holds only non-null
        // values.
        params["boxOpenProductId"] = boxOpenProductId ?: ""
        Reporter.onEvent("p_cart_detail_show", params)
    }

    private fun initView() {
        lifecycleScope.launch(Dispatchers.Main) {
            val merchandiseView = mViewBinding.viewCartDetail.inflate(R.layout.merchandise_detail)
            this@CartDetailActivity.merchandiseBinding = MerchandiseDetailBinding.bind(merchandiseView)
                .apply {
                    root.setBackgroundColor(Color.WHITE)
                }
            val addressView = mViewBinding.viewAddress.inflate(R.layout.address_detail)
            this@CartDetailActivity.addressBinding = AddressDetailBinding.bind(addressView)
                .apply {
                    root.setBackgroundColor(Color.WHITE)
                }
        }
        mViewBinding.ctvCopyLogistic.setOnClickListener {
            // Copies whatever the logistics number view shows, which is set only when loadData
            // finds a non-blank logisticsNo.
            ClipboardUtils.copyText(mViewBinding.tvLogisticNum.text)
            toast("复制成功")
        }

        // Draws the header from the injected status at once, before any network data arrives.
        showCartStatus()

        //点击确认收货
        mViewBinding.ctvConfirmReceipt.setOnClickListener { view->
            if (result != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Re-checked inside the coroutine because result is a mutable var read after a
                    // suspension point.
                    val orderId = result?.orderId ?: return@launch
                    val confirmed:Boolean = RequestClient.get().getService(OrderApi::class.java).confirmOrder(orderId).requestSimpleNoData()
                    if(confirmed) {
                        toast("确认收货成功")
                        EventBusHelper.post(EventBusHelper.EVENT_CONFIRM_ORDER)
                        // Status 4 maps to the accomplished header in showCartStatus; only the
                        // local page changes, and the server order is not re-fetched.
                        status = 4
                        showCartStatus()
                        view.visibility = View.GONE
                    }
                }
            }
        }

        // 点击查看物流
        mViewBinding.ctvCheckLogistics.setOnClickListener {
            routeTo("/c/logistics") {
                // The order id goes under the same "t" key that this page uses for its own id.
                withString("t", result?.orderId)
            }
        }
    }

    /**
     * Status values outside 1 to 5 match no branch, so the header keeps whatever the layout
     * already shows.
     */
    fun showCartStatus() {
        when (status) {
            1 -> {
                mViewBinding.viewLeading.setImageResource(R.drawable.ic_detail_unpick)
                mViewBinding.tvCartStatus.text = getString(R.string.unpicked)
            }
            2 -> {
                mViewBinding.viewLeading.setImageResource(R.drawable.ic_detail_deliver)
                mViewBinding.tvCartStatus.text = getString(R.string.to_deliver)
            }
            3 -> {
                mViewBinding.viewLeading.setImageResource(R.drawable.ic_detail_receive)
                mViewBinding.tvCartStatus.text = getString(R.string.to_receive)
            }
            4 -> {
                mViewBinding.viewLeading.setImageResource(R.drawable.ic_detail_accomplish)
                mViewBinding.tvCartStatus.text = getString(R.string.accomplish)
            }
            5 -> {
                mViewBinding.viewLeading.setImageResource(R.drawable.ic_detail_recycle)
                mViewBinding.tvCartStatus.text = getString(R.string.recycled)
            }
        }
    }

    /**
     * load data from server
     */
    private fun loadData() {
        // Without an id there is nothing to fetch, so the page closes before any request is made.
        if (boxOpenProductId.isNullOrEmpty()) {
            finish()
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                result = RequestClient.get().getService(OrderApi::class.java)
                    .getOrderDetail(boxOpenProductId!!).requestSimple()
                (result ?: return@launch).run {
                    merchandiseBinding.tvCartCoin.text = skuPrice.toYuan
                    merchandiseBinding.ivCartImg.let { imageView ->
                        imageView.load(productImg)
                    }
                    merchandiseBinding.tvCartTitle.text = skuName
                    merchandiseBinding.tvSkuTag.setText(productTag.labelId)
                    // The spread passes the tag's colour array as varargs.
                    merchandiseBinding.tvSkuTag.setGradientBackgroundColor(colors = *productTag.colors)
                    addressBinding.tvFullAddress.text = address
                    addressBinding.tvReceiverInfo.text = "$receiverName $receiverPhone"
                    mViewBinding.tvCartId.text = orderId.toString()
                    val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
                    // Both times are passed to Date(long), which treats them as epoch
                    // milliseconds.
                    mViewBinding.tvOpenTime.text = dateFormat.format(Date(openBoxTime))
                    mViewBinding.tvPickTime.text = dateFormat.format(Date(takeTime))

                    val statusInner = this@CartDetailActivity.status
                    // Only status 3 or 4 shows the bottom bar; for example, status 4 with a blank
                    // logisticsNo shows the bar with neither logistics views nor the confirm
                    // button.
                    if (statusInner == 3 || statusInner == 4) {
                        if (!logisticsNo.isNullOrBlank()) {
                            mViewBinding.tvLeadingLogisticNum.visibility = View.VISIBLE
                            mViewBinding.tvLogisticNum.visibility = View.VISIBLE
                            mViewBinding.ctvCopyLogistic.visibility = View.VISIBLE
                            mViewBinding.ctvCheckLogistics.visibility = View.VISIBLE
                            mViewBinding.tvLogisticNum.text = logisticsNo
                        }
                        mViewBinding.llBottomBar.visibility = View.VISIBLE
                        if (statusInner == 3) {
                            // Confirm receipt is offered only for status 3; after a successful
                            // confirm the button hides itself.
                            mViewBinding.ctvConfirmReceipt.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, including a network error, is only logged, and the page stays with
                // its empty bindings.
                LogHelper.d("kestrel", "getOrderDetail", e)
            }
        }
    }

    /**
     * 初始化头部视图
     */
    private fun initTitle() {
        mViewBinding.title.ivArrowBack.setOnClickListener { onBackPressed() }
        mViewBinding.title.tvBarTitle.text = "订单详情"
        mViewBinding.title.ivExpandRight.apply {
            setImageResource(R.drawable.ic_customer_service)
            visibility = View.VISIBLE
            setOnClickListener {
                // When configManager is null, the safe call skips the tap without any feedback.
                configManager?.routeToCustomServiceIntroduce(this@CartDetailActivity)
            }
        }
    }


}
