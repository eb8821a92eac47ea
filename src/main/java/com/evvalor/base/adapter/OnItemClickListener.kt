package com.evvalor.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView列表项点击事件接口
 */
interface OnItemClickListener {
    /**
     * 列表项点击事件
     *
     * @param adapter  适配器对象
     * @param view     被点击的列表项View
     * @param position 被点击的列表项所在位置
     */
    fun onItemClick(adapter: RecyclerView.Adapter<BaseViewHolder>, view: View, position: Int)
}
