package com.evvalor.base.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Image banner that loops through dataList and, once started, turns a page every 3 seconds.
 * Pages are made by the BannerLoader. viewPager positions run far past dataList, so a position is
 * taken modulo dataList.size; the click listener gets that real index.
 */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewPager = ViewPager(context)

    val dataList = mutableListOf<Any?>()

    private var bannerLoader: BannerLoader<Any?, View>? = null

    private var onBannerClickListener: ((Int) -> Unit)? = null

    private val autoPlayRunnable = object : Runnable {
        override fun run() {
            if (dataList.size > 1) {
                viewPager.currentItem = viewPager.currentItem + 1
            }
            postDelayed(this, AUTO_PLAY_INTERVAL)
        }
    }

    private val adapter = object : PagerAdapter() {
        // One item is shown alone; more are repeated LOOP_TIMES times so they loop both ways.
        override fun getCount(): Int = if (dataList.size > 1) dataList.size * LOOP_TIMES else dataList.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val index = position % dataList.size
            val loader = bannerLoader!!
            val view = loader.createView(container.context)
            loader.bindView(container.context, dataList[index], view)
            view.setOnClickListener { onBannerClickListener?.invoke(index) }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getItemPosition(obj: Any): Int = POSITION_NONE
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @Suppress("UNCHECKED_CAST")
    fun setBannerLoader(loader: BannerLoader<*, *>) {
        bannerLoader = loader as BannerLoader<Any?, View>
    }

    /**
     * Replaces the items and shows the first one. setBannerLoader must have been called before.
     */
    fun loadImagePaths(list: List<*>) {
        dataList.clear()
        dataList.addAll(list)
        if (viewPager.adapter == null) viewPager.adapter = adapter else adapter.notifyDataSetChanged()
        // Start on the first item of the middle round, so the banner can be swiped both ways.
        viewPager.setCurrentItem(if (dataList.size > 1) dataList.size * (LOOP_TIMES / 2) else 0, false)
    }

    fun setOnBannerClickListener(listener: (Int) -> Unit) {
        onBannerClickListener = listener
    }

    fun startAutoPlay() {
        removeCallbacks(autoPlayRunnable)
        postDelayed(autoPlayRunnable, AUTO_PLAY_INTERVAL)
    }

    fun stopAutoPlay() {
        removeCallbacks(autoPlayRunnable)
    }

    companion object {
        private const val AUTO_PLAY_INTERVAL = 3000L
        private const val LOOP_TIMES = 1000
    }
}
