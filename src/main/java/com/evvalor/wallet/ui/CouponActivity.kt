/*
 * Lists the user's coupons in three groups (usable, used and expired), each kept in its own list
 * that the shared CouponAdapter is pointed at. When couponRequire is above 0, the tabs are hidden.
 * A tap on a usable coupon whose requireAmount is at most couponRequire then returns it and closes
 * the screen. Otherwise the tabs switch which group is shown. Pull-to-refresh loads the group for
 * mState from WalletApi.queryCouponList and refills that group's list in place.
 */
package com.evvalor.wallet.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.OnItemClickListener
import com.evvalor.base.entity.CouponModel
import com.evvalor.base.entity.EXPIRED
import com.evvalor.base.entity.USABLE
import com.evvalor.base.entity.USED
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.toast
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.utils.LogHelper
import com.evvalor.module.wallet.R
import com.evvalor.module.wallet.databinding.ActivityMyCouponBinding
import com.evvalor.wallet.net.WalletApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponActivity : BaseActivity<ActivityMyCouponBinding>() {
    override val mViewBinding: ActivityMyCouponBinding by lazy { ActivityMyCouponBinding.inflate(layoutInflater) }
    private val mAdapter = CouponAdapter()
    /**
     * Status passed to loadData on refresh; selection mode and switchPage set it, and it stays 0
     * until one of them does.
     */
    private var mState: Int = 0
    /**
     * The adapter holds a reference to one of these lists, so loadData clearing and refilling it
     * in place is what the next notifyDataSetChanged shows.
     */
    private val usableList = mutableListOf<CouponModel>()
    private val usedList = mutableListOf<CouponModel>()
    private val expiredList = mutableListOf<CouponModel>()

    /**
     * couponRequire：有该字段，只负责选择
     * 0：无订单，非选择模式
     * 大于 0：有订单，选择模式
     */
    @JvmField
    var couponRequire: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which reads couponRequire to choose the mode.
        ARouter.getInstance().inject(this)
        initTitle()
        initView()
    }

    private fun initView() {
        if (couponRequire > 0) {
            //直接进入选择模式，无需切换状态
            mViewBinding.clNavigationCoupon.isVisible = false
            mAdapter.onItemClickListener = object : OnItemClickListener {
                override fun onItemClick(
                    adapter: RecyclerView.Adapter<BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    // In this mode the adapter holds usableList. With couponRequire 5000, a coupon
                    // with requireAmount 5000 is returned, and one with 6000 only shows a toast.
                    mAdapter.dataList[position].let {
                        // 对所选订单金额进行比较，只有在满足当前订单还是选择状态
                        if (couponRequire >= it.requireAmount) {
                            // The chosen CouponModel goes back to the caller as a Parcelable under
                            // "select_result" with RESULT_OK.
                            setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra("select_result", it as Parcelable)
                            )
                            finish()
                        } else {
                            toast("订单价格不满足此优惠券使用条件")
                        }
                    }
                }
            }
            mState = USABLE
            mAdapter.dataList = usableList
            mAdapter.notifyDataSetChanged()
        } else {
            mViewBinding.tvUsable.setOnClickListener {
                switchPage(USABLE, usableList, it)
            }
            mViewBinding.tvUsed.setOnClickListener {
                switchPage(USED, usedList, it)
            }
            mViewBinding.tvExpired.setOnClickListener {
                switchPage(EXPIRED, expiredList, it)
            }
        }

        mViewBinding.refreshLayout.setEnableRefresh(true)
        mViewBinding.refreshLayout.setOnRefreshListener { loadData(mState) }
        mViewBinding.rvCouponList.layoutManager = LinearLayoutManager(this)
        // Cached usable coupons appear before any network load; nothing is added when the live
        // data holds null.
        walletManager.couponLiveData.value?.let { list ->
            usableList.addAll(list)
        }
        mAdapter.dataList = usableList
        mViewBinding.rvCouponList.adapter = mAdapter
        mAdapter.showEmptyView(true)
    }

    private fun switchPage(state: Int, list: MutableList<CouponModel>, view: View) {
        mState = state
        switchIndicator(view.id)
        mAdapter.dataList = list
        mAdapter.notifyDataSetChanged()
        // An empty group triggers the refresh layout, whose listener calls loadData with the new
        // mState; a group that already has items is shown without reloading.
        if (list.isEmpty()) {
            mViewBinding.refreshLayout.autoRefresh()
        }
    }

    private fun loadData(status: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val userInfo = userManager.userInfoLiveData.value?.getOrNull()
                val uid = userInfo?.userId ?: ""
                val result = RequestClient.get().getService(WalletApi::class.java)
                    .queryCouponList(uid, status).requestSimple()
                result?.list?.let { list ->
                    for (coupon in list) {
                        // Stamping the status lets CouponAdapter pick the normal or gray
                        // background per coupon.
                        coupon.couponType = status
                    }
                    // Any status other than USED or EXPIRED, including 0, fills usableList.
                    val target = when (status) { USED -> usedList; EXPIRED -> expiredList; else -> usableList }
                    target.clear()
                    target.addAll(list)
                    // Only a usable-coupon load updates the shared live data that initView seeds
                    // from.
                    if (status == USABLE) {
                        walletManager.couponLiveData.value = list
                    }
                }
                // Runs even when the result has no list, so an empty response still ends the
                // refresh.
                mViewBinding.refreshLayout.finishRefresh()
                mAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                LogHelper.d("inshy", "queryCouponList", e)
            }
        }
    }

    private fun initTitle() {
        mViewBinding.title.apply {
            ivArrowBack.setOnClickListener {
                onBackPressed()
            }
            tvBarTitle.text = getString(R.string.coupon)
            root.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Resets all three tab labels to black_80, moves viewIndicator so its bottom, start and end
     * align with the tapped tab, then colors that tab black.
     */
    private fun switchIndicator(id: Int) {
        val labelColor = ContextCompat.getColor(this@CouponActivity, R.color.black_80)
        mViewBinding.tvUsable.setTextColor(labelColor)
        mViewBinding.tvUsed.setTextColor(labelColor)
        mViewBinding.tvExpired.setTextColor(labelColor)
        val set = ConstraintSet()
        set.clone(mViewBinding.clNavigationCoupon)
        set.connect(mViewBinding.viewIndicator.id, BOTTOM, id, BOTTOM)
        set.connect(mViewBinding.viewIndicator.id, START, id, START)
        set.connect(mViewBinding.viewIndicator.id, END, id, END)
        set.applyTo(mViewBinding.clNavigationCoupon)

        findViewById<TextView>(id).setTextColor(Color.BLACK)
    }
}
