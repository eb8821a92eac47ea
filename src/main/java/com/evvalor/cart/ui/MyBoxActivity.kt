/*
 * Hosts a two-page ViewPager2 of box lists, with two tab labels and an indicator view that is
 * re-anchored under the active tab. Route extras are injected first; then the starting tab and
 * page are chosen from targetPath, falling back to the first page for a missing or unknown value.
 * Tab taps, the initial choice and page swipes all move the indicator through switchIndicator.
 * Only taps and the initial choice go through switchFragment, which also reports a show event.
 */
package com.evvalor.cart.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.report.Reporter
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.ui.inflate
import com.evvalor.cart.adapter.BoxFragmentAdapter
import com.evvalor.module.cart.R
import com.evvalor.module.cart.databinding.ActivityMyBoxBinding

class MyBoxActivity : BaseActivity<ActivityMyBoxBinding>() {

    // Filled from the "obj" extra by the ARouter injector
    @JvmField
    var selectedId: ArrayList<String>? = null

    // Filled from the "t" extra by the ARouter injector
    @JvmField
    var targetPath: String? = null

    // Binding is inflated lazily; the content view is not set here
    override val mViewBinding: ActivityMyBoxBinding by inflate()

    /**
     * Lazy, so it is built in initView after inject has filled selectedId. The route list puts
     * /c/unpicked at index 0 and /c/recycled at index 1, matching the indices used by
     * switchFragment and the page callback.
     */
    private val fragmentAdapter by lazy {
        BoxFragmentAdapter(
            this,
            listOf("/c/unpicked", "/c/recycled"),
            selectedId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initTitle()
        initView()
        // Example: "/c/recycled" opens page 1, while null or any other string behaves like
        // "/c/unpicked" and opens page 0.
        if (targetPath == "/c/unpicked") {
            switchIndicator(R.id.tv_unpick)
            switchFragment(0)
        } else if (targetPath == "/c/recycled") {
            switchIndicator(R.id.tv_recycled)
            switchFragment(1)
        } else {
            switchIndicator(R.id.tv_unpick)
            switchFragment(0)
        }
    }

    private fun initView() {
        mViewBinding.apply {
            tvUnpick.setOnClickListener {
                switchIndicator(it.id)
                switchFragment(0)
            }
            tvRecycled.setOnClickListener {
                switchIndicator(it.id)
                switchFragment(1)
            }
            flContentView.orientation = ORIENTATION_HORIZONTAL
            flContentView.adapter = fragmentAdapter
            flContentView.registerOnPageChangeCallback(listener)
        }
    }

    /**
     * Moves the indicator by cloning the root's current constraints and reconnecting the
     * indicator's bottom, start and end to the view with this id, which centres it under that tab.
     * Both tabs are reset to the default color first, so only the chosen one ends up black.
     */
    private fun switchIndicator(id: Int) {
        val defaultColor =
            ContextCompat.getColor(this, com.evvalor.base.R.color.black_50)
        mViewBinding.apply {
            tvUnpick.setTextColor(defaultColor)
            tvRecycled.setTextColor(defaultColor)
            val cst = ConstraintSet().apply {
                clone(root)
                connect(viewIndicator.id, BOTTOM, id, BOTTOM)
                connect(viewIndicator.id, START, id, START)
                connect(viewIndicator.id, END, id, END)
            }
            cst.applyTo(root)
            //选中颜色
            findViewById<TextView>(id)?.setTextColor(Color.BLACK)
        }
    }

    private fun initTitle() {
        mViewBinding.barTitle.apply {
            ivArrowBack.setOnClickListener { onBackPressed() }
            tvBarTitle.setText(R.string.my_box)
        }
    }


    /**
     * Example: position 1 reports "recycled_box_show", and any position other than 0 also maps to
     * the recycled key. Passing false switches the page without the scroll animation.
     */
    private fun switchFragment(position: Int) {
        val key = when (position) {
            0 -> "unpicked_box"
            else -> "recycled_box"
        }
        Reporter.onEvent(key + "_show")
        mViewBinding.flContentView.setCurrentItem(position, false)
    }

    /**
     * Fires for swipes as well as for programmatic page changes, keeping the indicator in step
     * with the page. Positions outside 0 and 1 fall back to the first tab.
     */
    private val listener: OnPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val indicatorId = when (position) {
                0 -> { R.id.tv_unpick }
                1 -> { R.id.tv_recycled }
                else -> R.id.tv_unpick
            }
            switchIndicator(indicatorId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback so the pager no longer calls into this activity after it is
        // destroyed.
        mViewBinding.flContentView.unregisterOnPageChangeCallback(listener)
    }
}
