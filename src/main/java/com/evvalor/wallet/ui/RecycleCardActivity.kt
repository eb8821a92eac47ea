/*
 * Shows a two-column grid of recycle cards under three tabs (usable, used, expired), each backed
 * by its own list, and all three share one adapter. A tab click sets `state`, moves the indicator
 * under that label and points the adapter at that tab's list. Pull-to-refresh reloads only the
 * list for the current `state` from `WalletApi`, then notifies the adapter. The first load is for
 * tab 0. If it finishes with no usable cards, the share guide dialog opens.
 */
package com.evvalor.wallet.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.evvalor.base.entity.RecycleCardInfo
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.setGridDivider
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.ui.inflate
import com.evvalor.base.utils.LogHelper
import com.evvalor.module.wallet.R
import com.evvalor.module.wallet.databinding.ActivityMyCouponBinding
import com.evvalor.wallet.net.WalletApi
import com.evvalor.wallet.share.ShareGuideDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycleCardActivity : BaseActivity<ActivityMyCouponBinding>(){
    /**
     * Current tab: 0 usable, 1 used, 2 expired. It is also sent as the query type and stored as
     * each card's `cardType`.
     */
    private var state = 0
    // Inflated lazily without setting it as the content view
    override val mViewBinding: ActivityMyCouponBinding by inflate()
    val mAdapter = RecycleCardAdapter()
    val usableList = mutableListOf<RecycleCardInfo>()
    val usedList = mutableListOf<RecycleCardInfo>()
    val expiredList = mutableListOf<RecycleCardInfo>()
    /**
     * Cleared only after a load reaches the end of the try block, so a failed first request leaves
     * it true.
     */
    var isFirst = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle()
        initView()
        mViewBinding.tvShare.setOnClickListener {
            ShareGuideDialog().show(supportFragmentManager, "ShareGuideDialog")
        }
    }
    private fun initView(){
        mViewBinding.tvUsable.setOnClickListener {
            state = 0
            switchIndicator(it.id)
            // The adapter holds this list itself, not a copy, so later clears and adds in
            // `loadData` show up on the next notify.
            mAdapter.dataList = usableList
            mAdapter.notifyDataSetChanged()
        }
        mViewBinding.tvUsed.setOnClickListener {
            state = 1
            switchIndicator(it.id)
            mAdapter.dataList = usedList
            mAdapter.notifyDataSetChanged()
        }
        mViewBinding.tvExpired.setOnClickListener {
            state = 2
            switchIndicator(it.id)
            mAdapter.dataList = expiredList
            mAdapter.notifyDataSetChanged()
        }
        mViewBinding.refreshLayout.setEnableRefresh(true)
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Reloads only the tab that is showing; the other two lists keep their last contents.
            loadData(state)
        }
        mViewBinding.rvCouponList.layoutManager = GridLayoutManager(this,2)
        mViewBinding.rvCouponList.setGridDivider(10f, 10f, 10f, 10f)
        mAdapter.dataList = usableList
        mViewBinding.rvCouponList.adapter = mAdapter
        // Fires the refresh listener while `state` is still 0, which starts the first load of the
        // usable list.
        mViewBinding.refreshLayout.autoRefresh()
    }
    private fun loadData(type: Int){
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // Falls back to an empty user id when user info is absent or failed, so the
                // request is still sent.
                val call = RequestClient.get().getService(WalletApi::class.java).queryRecycleCardList(userManager.userInfoLiveData.value?.getOrNull()?.userId?:"", type)
                val result = call.requestSimple()
                // Runs before the null check, so a response with no list still empties the list
                // of the type asked for.
                when(type){
                    0 -> usableList.clear()
                    1 -> usedList.clear()
                    2 -> expiredList.clear()
                }
                result?.list?.let { list ->
                    list.forEach {
                        // The adapter uses this tag to pick the card image.
                        it.cardType = type
                    }
                    when(type){
                        0 -> usableList.addAll(list)
                        1 -> usedList.addAll(list)
                        2 -> expiredList.addAll(list)
                    }
                }
                mViewBinding.refreshLayout.finishRefresh()
                // Always notifies, even when the list refreshed is not the one shown; that is
                // harmless because the shown list is unchanged.
                mAdapter.notifyDataSetChanged()
                mAdapter.showEmptyView(true)
                // The guide opens only when the first completed load is tab 0 and it returned no
                // usable cards.
                if(type == 0 && isFirst && usableList.isEmpty()){
                    ShareGuideDialog().show(supportFragmentManager, "ShareGuideDialog")
                }
                isFirst = false
            } catch (e: Exception) {
                LogHelper.d("inshy", "queryCouponList", e)
            }
        }
    }
    private fun initTitle() {
        mViewBinding.title.ivArrowBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.title.tvBarTitle.setText(R.string.recycle_card)
        mViewBinding.title.root.setBackgroundColor(Color.WHITE)
    }
    /**
     * Resets all three labels to the dimmed colour, anchors the indicator to the clicked label,
     * then makes that label black. `id` must belong to a `TextView` in this layout.
     */
    private fun switchIndicator(@IdRes id: Int) {
        val labelColor = ContextCompat.getColor(this, R.color.black_80)
        mViewBinding.tvUsable.setTextColor(labelColor)
        mViewBinding.tvUsed.setTextColor(labelColor)
        mViewBinding.tvExpired.setTextColor(labelColor)
        ConstraintSet().apply {
            clone(mViewBinding.clNavigationCoupon)
            // 与传进来的 view 横向居中对齐
            connect(mViewBinding.viewIndicator.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
            // START and END to the same view, together with BOTTOM, keep the indicator under the
            // label even when the label widths differ.
            connect(mViewBinding.viewIndicator.id, ConstraintSet.START, id, ConstraintSet.START)
            connect(mViewBinding.viewIndicator.id, ConstraintSet.END, id, ConstraintSet.END)
            applyTo(mViewBinding.clNavigationCoupon)
        }.run {
            val textView: TextView = findViewById(id)
            textView.setTextColor(Color.BLACK)
        }
    }
}
