package com.evvalor.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.ktx.dp

/**
 * Gap after each item of the horizontal "recently opened" strip.
 */
class RecentlyBoxItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = 8.dp.toInt()
    }
}
