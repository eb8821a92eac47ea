/*
 * Shows a two-tab record screen whose ViewPager2 holds the coin page at position 0 and the diamond
 * page at position 1. ARouter injection sets dataType from the launching intent's "t" extra, and
 * onCreate uses it to pick the starting tab. Tab clicks set dataType, restyle the title and then
 * move the pager. Swipes reach the same styling methods through the page-change callback. Each
 * styling call moves the indicator under the chosen tab with a ConstraintSet and makes only that
 * tab bold.
 */
package com.evvalor.wallet.ui

import android.graphics.Typeface
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.ui.BaseActivity
import com.evvalor.module.wallet.databinding.ActivityRecordBinding
import com.evvalor.wallet.adapter.RecordFragmentAdapter

class RecordActivity : BaseActivity<ActivityRecordBinding>() {

    @JvmField
    var dataType: Int = 0

    override val mViewBinding: ActivityRecordBinding by lazy {
        ActivityRecordBinding.inflate(layoutInflater)
    }

    private val fragmentAdapter by lazy {
        RecordFragmentAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before dataType is read below. It replaces dataType with the "t" extra and
        // keeps the current value when the extra is absent.
        ARouter.getInstance().inject(this)
        initView()
        // Example: launched with t=1, this styles the diamond tab and then opens page 1.
        if (dataType == 0) {
            switchCoin()
        } else {
            switchDiamond()
        }
        switchFragment(dataType)
    }

    private fun initView() = with(mViewBinding) {
        ivArrowBack.setOnClickListener { onBackPressed() }
        tvCoinRecord.setOnClickListener {
            dataType = 0
            switchCoin()
            switchFragment(0)
        }
        tvDiamondRecord.setOnClickListener {
            dataType = 1
            switchDiamond()
            switchFragment(1)
        }
        fragContainer.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        fragContainer.adapter = fragmentAdapter
        // The callback is registered before onCreate calls switchFragment, so the first page
        // change also passes through it.
        fragContainer.registerOnPageChangeCallback(listener)
    }

    private fun switchFragment(position: Int) = with(mViewBinding) {
        // Passing false jumps to the page without a scroll animation.
        fragContainer.setCurrentItem(position, false)
    }

    private fun switchDiamond() {
        switchIndicator(mViewBinding.tvDiamondRecord.id)
        mViewBinding.tvDiamondRecord.typeface = Typeface.DEFAULT_BOLD
        mViewBinding.tvCoinRecord.typeface = Typeface.DEFAULT
    }

    private fun switchCoin() {
        switchIndicator(mViewBinding.tvCoinRecord.id)
        mViewBinding.tvCoinRecord.typeface = Typeface.DEFAULT_BOLD
        mViewBinding.tvDiamondRecord.typeface = Typeface.DEFAULT
    }

    private fun switchIndicator(id: Int) = with(mViewBinding) {
        val set = ConstraintSet()
        // Cloning copies titleBar's current constraints, so only the indicator's three anchors
        // below change.
        set.clone(titleBar)
        set.connect(viewIndicator.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
        set.connect(viewIndicator.id, ConstraintSet.START, id, ConstraintSet.START)
        set.connect(viewIndicator.id, ConstraintSet.END, id, ConstraintSet.END)
        set.applyTo(titleBar)
    }

    /**
     * A swipe only restyles the tabs; dataType keeps the value from the last click or from
     * injection.
     */
    private val listener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> switchCoin()
                1 -> switchDiamond()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.fragContainer.unregisterOnPageChangeCallback(listener)
    }

}
