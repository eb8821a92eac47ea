package com.evvalor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView holding a list of its own: when the content is pushed up, this view scrolls
 * first until its end, then the inner RecyclerView (or SmartRefreshLayout) takes the rest.
 * Scrolling down is left to the inner list first, as NestedScrollView does by default.
 */
class RecyclerNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0 && canScrollVertically(1)) {
            val oldScrollY = scrollY
            scrollBy(0, dy)
            consumed[1] = scrollY - oldScrollY
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        if (velocityY > 0 && canScrollVertically(1)) {
            fling(velocityY.toInt())
            return true
        }
        return super.onNestedPreFling(target, velocityX, velocityY)
    }
}
