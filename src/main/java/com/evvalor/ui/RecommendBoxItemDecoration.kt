package com.evvalor.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.ktx.dp

/**
 * Gap below each box of the vertical recommend list.
 */
class RecommendBoxItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = 10.dp.toInt()
    }
}
