/*
 * Shows the user's open-box orders in a pull-to-refresh list, and reloads the list when a pick-up
 * or recycle event arrives. Every load goes through the refresh layout. `autoRefresh` fires the
 * refresh listener, which calls `loadData(true)`, and that coroutine fills the adapter and then
 * ends the refresh. The activity stays registered on the event bus from `onCreate` until
 * `onDestroy`, so `onEvent` can restart the same refresh path while the screen is alive.
 */
package com.evvalor.cart.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.applySet
import com.evvalor.base.ktx.inflate
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.report.Reporter
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.utils.LogHelper
import com.evvalor.cart.adapter.BoxOrderAdapter
import com.evvalor.cart.net.OrderApi
import com.evvalor.module.cart.databinding.ActivityBoxOpenOrderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoxOpenOrderActivity : BaseActivity<ActivityBoxOpenOrderBinding>() {
    override val mViewBinding: ActivityBoxOpenOrderBinding by inflate(true)
    val mAdapter: BoxOrderAdapter by lazy { BoxOrderAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        mViewBinding.title.applySet(this, getString(com.evvalor.base.R.string.my_open_box_order))
        with(mViewBinding.refreshLayout) {
            refreshLayout.setOnRefreshListener {
                loadData(true)
            }
            rvRecordList.layoutManager = LinearLayoutManager(this@BoxOpenOrderActivity)
            rvRecordList.adapter = mAdapter
            // Load-more is turned off, so each refresh gets the whole order list from one
            // `queryBoxOrder` request.
            refreshLayout.setEnableLoadMore(false)
            root.setBackgroundColor(ContextCompat.getColor(this@BoxOpenOrderActivity, com.evvalor.module.cart.R.color.color_F8F8F8))
        }
        // Starts the first load by firing the refresh listener set above, so the refresh header
        // shows while the request runs.
        mViewBinding.refreshLayout.refreshLayout.autoRefresh()
        Reporter.onEvent("p_box_order_show")
    }

    private fun loadData(isRefresh: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val source = RequestClient.get()
                    .getService(OrderApi::class.java)
                    .queryBoxOrder()
                val result = source.requestSimple()
                // The old list is cleared only after the request returns, so it stays on screen
                // while loading. If the request throws, this line is skipped and the previous
                // orders remain.
                if(isRefresh){
                    mAdapter.dataList.clear()
                }
                if(result != null){
                    mAdapter.dataList.addAll(result)
                }else{
                    mViewBinding.refreshLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                mAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                LogHelper.d("inshy", "queryBoxOrder", e)
            }
            // This runs after both success and a caught exception, so a failed request still ends
            // the refresh spinner.
            if (mViewBinding.refreshLayout.refreshLayout.isRefreshing) {
                mViewBinding.refreshLayout.refreshLayout.finishRefresh()
            }
            mAdapter.showEmptyView(true)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventObject) {
        when (event.eventCode) {
            // Pick-up and recycle events reload the order list; other codes are ignored.
            EventBusHelper.EVENT_PICK_UP, EventBusHelper.EVENT_RECYCLE_CART -> mViewBinding.refreshLayout.refreshLayout.autoRefresh()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }
}
