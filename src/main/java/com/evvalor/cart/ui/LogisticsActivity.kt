/*
 * Shows the tracking history of one order. The order id arrives as a route extra, and a coroutine
 * queries the express service with it. The reply fills the carrier label, the tracking-number
 * label and a RecyclerView list. The tracking number is kept in a field so the copy button can put
 * it on the clipboard later.
 */
package com.evvalor.cart.ui

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.toast
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.ui.inflate
import com.evvalor.cart.adapter.LogisticAdapter
import com.evvalor.cart.entity.ExpressInfo
import com.evvalor.cart.entity.ExpressItem
import com.evvalor.cart.net.OrderApi
import com.evvalor.module.cart.R
import com.evvalor.module.cart.databinding.ActivityLogisticBinding
import kotlinx.coroutines.launch

class LogisticsActivity: BaseActivity<ActivityLogisticBinding>() {

    // Filled from the "t" extra by the ARouter injector
    @JvmField
    var mOrderId = ""

    /**
     * Stays empty until a query succeeds. The copy button reads this field, so a tap before the
     * reply arrives copies an empty string.
     */
    private var mLogisticsNo: String = ""

    // Binding is inflated lazily; the content view is set in onCreate
    override val mViewBinding: ActivityLogisticBinding by inflate()

    private val mAdapter by lazy {
        LogisticAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the request below so that mOrderId holds the extra rather than its empty
        // default.
        ARouter.getInstance().inject(this)
        mViewBinding.apply {
            setContentView(root)
            copy.setOnClickListener {
                copyContentToClipboard(mLogisticsNo)
            }
            barTitle.ivArrowBack.setOnClickListener { onBackPressed() }
            barTitle.root.setBackgroundColor(Color.WHITE)
            barTitle.tvBarTitle.text = "物流信息"
            recyclerView.layoutManager = LinearLayoutManager(this@LogisticsActivity)
            recyclerView.adapter = mAdapter

            // Runs in the lifecycle scope, so the query is cancelled if the activity is destroyed
            // before it returns. A null result leaves the labels and the list empty.
            lifecycleScope.launch {
                val call = RequestClient.get().getService(OrderApi::class.java).queryExpress(mOrderId)
                val result: ExpressInfo? = call.requestSimple()
                result?.let {
                    mLogisticsNo = result.logisticsNo ?: ""
                    val binding = mViewBinding
                    binding.logisticsCompany.text = result.logisticsCompany
                    binding.logisticsNum.text = "快递单号：$mLogisticsNo"
                    val dataList = result.data
                    // The receiver address is shown as the first entry
                    val item = ExpressItem()
                    item.context = result.receiverAddress
                    dataList?.add(0, item)
                    mAdapter.setData(dataList)
                    // setReceived is called only when state is exactly 3. Any other value leaves
                    // the adapter as setData left it.
                    if(result.state == 3){
                        mAdapter.setReceived()
                    }
                }
            }
        }
    }

    private fun copyContentToClipboard(content: String) {
        ClipboardUtils.copyText(content)
        toast(getString(R.string.copy_success))
    }

}
