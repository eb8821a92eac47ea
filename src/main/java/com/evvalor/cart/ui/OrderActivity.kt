/*
 * Hosts a three-tab order screen: three text tabs sit above a ViewPager2 fed by
 * BoxFragmentAdapter, and one shared indicator view is re-anchored under the active tab. Tab
 * clicks, page swipes and the routed start path all end in switchIndicator plus switchFragment.
 * ARouter injection must run before targetPath is read, and the page callback lives from initView
 * until onDestroy.
 */
package com.evvalor.cart.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.ui.BaseActivity
import com.evvalor.cart.adapter.BoxFragmentAdapter
import com.evvalor.module.cart.databinding.ActivityMyOrderBinding
import com.evvalor.module.cart.R

class OrderActivity : BaseActivity<ActivityMyOrderBinding>() {
    override val mViewBinding: ActivityMyOrderBinding by lazy {
        ActivityMyOrderBinding.inflate(layoutInflater)
    }

    /**
     * The order of these paths fixes page indexes 0, 1 and 2, which the tab clicks, onCreate and
     * the page callback all assume.
     */
    private val fragmentAdapter by lazy {
        BoxFragmentAdapter(
            this,
            listOf(
                "/c/undelivered",
                "/c/unreceived",
                "/c/accomplish"
            )
        )
    }

    private val listener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Preset to the first tab, so a position outside 0..2 still highlights tv_undeliver.
            var viewId = R.id.tv_undeliver
            when (position) {
                0 -> {
                    viewId = R.id.tv_undeliver
                }
                1 -> {
                    viewId = R.id.tv_unreceive
                }
                2 -> {
                    viewId = R.id.tv_accomplish
                }
            }
            switchIndicator(viewId)
        }
    }

    // Filled from the "t" extra by OrderActivity$$ARouter$$Autowired
    @JvmField
    var targetPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the when below, because it fills targetPath, which otherwise stays null
        // and takes the else branch.
        ARouter.getInstance().inject(this)
        initTitle()
        initView()
        // Unknown or missing paths fall back to the first tab, while "/c/unreceived" selects page
        // 1, for example. The direct switchIndicator call keeps the highlight right even when
        // setCurrentItem targets the page already shown and fires no callback.
        when (targetPath) {
            "/c/unreceived" -> {
                switchIndicator(R.id.tv_unreceive)
                switchFragment(1)
            }
            "/c/undelivered" -> {
                switchIndicator(R.id.tv_undeliver)
                switchFragment(0)
            }
            "/c/accomplish" -> {
                switchIndicator(R.id.tv_accomplish)
                switchFragment(2)
            }
            else -> {
                switchIndicator(R.id.tv_undeliver)
                switchFragment(0)
            }
        }
    }

    private fun initView() {
        mViewBinding.tvUndeliver.setOnClickListener {
            switchIndicator(it.id)
            switchFragment(0)
        }
        mViewBinding.tvUnreceive.setOnClickListener {
            switchIndicator(it.id)
            switchFragment(1)
        }
        mViewBinding.tvAccomplish.setOnClickListener {
            switchIndicator(it.id)
            switchFragment(2)
        }

        mViewBinding.flContentView.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mViewBinding.flContentView.adapter = fragmentAdapter
        mViewBinding.flContentView.registerOnPageChangeCallback(listener)
    }

    /**
     * Greys all three tabs, pins viewIndicator to the bottom, start and end of the chosen tab,
     * then turns that tab black. The reset must come first, or the chosen tab would end up grey.
     */
    private fun switchIndicator(viewId: Int) {
        mViewBinding.tvUndeliver.setTextColor(
            ContextCompat.getColor(
                this,
                com.evvalor.base.R.color.black_50
            )
        )
        mViewBinding.tvUnreceive.setTextColor(
            ContextCompat.getColor(
                this,
                com.evvalor.base.R.color.black_50
            )
        )
        mViewBinding.tvAccomplish.setTextColor(
            ContextCompat.getColor(
                this,
                com.evvalor.base.R.color.black_50
            )
        )

        val constraintSet = ConstraintSet()
        // clone copies the root ConstraintLayout's current constraints, so applyTo changes only
        // the three indicator links.
        constraintSet.clone(mViewBinding.root)

        constraintSet.connect(
            mViewBinding.viewIndicator.id,
            ConstraintSet.BOTTOM,
            viewId,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            mViewBinding.viewIndicator.id,
            ConstraintSet.START,
            viewId,
            ConstraintSet.START
        )
        constraintSet.connect(
            mViewBinding.viewIndicator.id,
            ConstraintSet.END,
            viewId,
            ConstraintSet.END
        )

        constraintSet.applyTo(mViewBinding.root)
        findViewById<TextView>(viewId)?.setTextColor(Color.BLACK)
    }

    private fun initTitle() {
        mViewBinding.barTitle.ivArrowBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.barTitle.tvBarTitle.text = "全部订单"
    }

    private fun switchFragment(index: Int) {
        // With smoothScroll false, a jump from tab 0 to tab 2 does not slide past tab 1.
        mViewBinding.flContentView.setCurrentItem(index, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initView.
        mViewBinding.flContentView.unregisterOnPageChangeCallback(listener)
    }
}
