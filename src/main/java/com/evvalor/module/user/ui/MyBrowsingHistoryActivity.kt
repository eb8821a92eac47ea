/*
 * Shows the locally stored box browsing history in a list ordered by time, and lets the user open
 * a box or clear the whole history. onCreate sets up the title bar, attaches the RecyclerView and
 * then loads data, so the adapter is in place before rows arrive. The adapter's dataList is the
 * one list that the load, item-click and clear paths all read or change.
 */
package com.evvalor.module.user.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.OnItemClickListener
import com.evvalor.base.greendao.BoxHistoryManager
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ui.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.evvalor.module.user.R
import com.evvalor.module.user.adapter.HistoryAdapter
import com.evvalor.module.user.databinding.ActivityBrowsingHistoryBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * describe 我的浏览
 */
class MyBrowsingHistoryActivity : BaseActivity<ActivityBrowsingHistoryBinding>() {
    // Inflated lazily; BaseActivity sets the content view itself
    override val mViewBinding: ActivityBrowsingHistoryBinding by lazy {
        ActivityBrowsingHistoryBinding.inflate(layoutInflater)
    }
    val mAdapter = HistoryAdapter(R.layout.item_history)
    /**
     * Formats the current day as an eight-digit year-month-day string, which is compared with the
     * value stored under "k_date_browse".
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar()
        initView()
        loadData()
    }


    private fun initView() {
        mViewBinding.rvBrowsingHistory.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvBrowsingHistory.adapter = mAdapter
        mAdapter.onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<BaseViewHolder>, itemView: View, position: Int) {
                routeTo("/m/box_detail") {
                    // position indexes dataList directly, and that row's boxId is passed as the
                    // "t" extra of the detail route.
                    withString("t",mAdapter.dataList[position].boxId)
                }
            }
        }
        mAdapter.showEmptyView(true)
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Expired history is purged once per day
            if (dateFormat.format(Date()) != SPUtils.getInstance().getString("k_date_browse")) {
                BoxHistoryManager.deleteDataOverDeadline()
            }
            // addAll appends rather than replaces; loadData is called only once, from onCreate,
            // while the list is still empty.
            mAdapter.dataList.addAll(BoxHistoryManager.loadAllOrderByTime())
            mAdapter.notifyDataSetChanged()
            // The clear button is shown only when history exists; otherwise the empty view is
            // shown.
            if (mAdapter.dataList.isNotEmpty()) {
                mViewBinding.title.tvExpandRight.visibility = View.VISIBLE
                mViewBinding.emptyView.root.visibility = View.GONE
            } else {
                mViewBinding.emptyView.root.visibility = View.VISIBLE
            }
        }

    }

    private fun setTitleBar() {
        mViewBinding.title.root.setBackgroundColor(Color.WHITE)
        mViewBinding.title.tvBarTitle.setText(R.string.my_browsing_history)
        mViewBinding.title.ivArrowBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.title.tvExpandRight.setText(R.string.clear)
        mViewBinding.title.tvExpandRight.setOnClickListener {
            // The size is read before clear() so the removal range is correct; for example, 7 rows
            // are reported as removed from 0 to 6.
            val size = mAdapter.dataList.size
            mAdapter.dataList.clear()
            // Deletes the stored history as well, so reopening the screen shows nothing.
            BoxHistoryManager.deleteAll()
            mAdapter.notifyItemRangeRemoved(0, size)
            mViewBinding.title.tvExpandRight.visibility = View.GONE
            mViewBinding.emptyView.root.visibility = View.VISIBLE
        }
    }

}
