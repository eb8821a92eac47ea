/*
 * Shows the exchange-record screen with a custom title bar and a pull-to-refresh layout whose
 * refresh runs `requestRecentlyGood`. Opening the screen calls `autoRefresh`, which leads through
 * `onRefresh` to that request. After a 400 ms delay, the coroutine stores an empty list in
 * `recentlyGoodLiveData`, shows the empty view and ends the refresh.
 */
package com.evvalor.cart.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.evvalor.base.ktx.inflate
import com.evvalor.base.ui.BaseActivity
import com.evvalor.module.cart.databinding.ActivityExchangeRecordLayoutBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 兑换记录
 */
class ExchangeRecordActivity : BaseActivity<ActivityExchangeRecordLayoutBinding>() {
    override val mViewBinding: ActivityExchangeRecordLayoutBinding by inflate()
    val recentlyGoodLiveData: MutableLiveData<List<String>> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.titleLayout.ivArrowBack.setOnClickListener {
            finish()
        }
        mViewBinding.titleLayout.tvExpandRight.visibility = View.GONE
        mViewBinding.titleLayout.viewLine.visibility = View.GONE
        mViewBinding.titleLayout.tvBarTitle.text = "兑换记录"
        mViewBinding.boxRefreshLayout.setEnableRefresh(true)
        mViewBinding.boxRefreshLayout.setEnableLoadMore(false)
        mViewBinding.boxRefreshLayout.setRefreshHeader(MaterialHeader(this))
        val footer = ClassicsFooter(this)
        footer.setFinishDuration(100)
        mViewBinding.boxRefreshLayout.setRefreshFooter(footer)
        mViewBinding.boxRefreshLayout.setOnRefreshListener {
            onRefresh()
        }

        mViewBinding.boxRefreshLayout.autoRefresh()
    }

    private fun onRefresh() {
        requestRecentlyGood()
    }

    fun requestRecentlyGood() {
        // the activity itself is the coroutine scope
        launch {
            // Each refresh waits 400 ms before finishing, so the refresh header stays visible for
            // at least that long.
            delay(400)
            recentlyGoodLiveData.value = ArrayList()
            // The empty view is made visible on every refresh, since the list stored just above is
            // always empty.
            mViewBinding.emptyView.root.visibility = View.VISIBLE
            mViewBinding.boxRefreshLayout.finishRefresh()
        }
    }
}
