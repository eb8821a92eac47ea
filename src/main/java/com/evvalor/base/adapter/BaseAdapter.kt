/*
 * Wraps RecyclerView.Adapter so subclasses only create and bind ordinary rows, while the base adds
 * a single placeholder row when dataList is empty and showEmptyView(true) has been called.
 * getItemCount, getItemViewType and isEmptyPosition agree on that row: it exists only at position
 * 0 with zero data and gets TYPE_EMPTY. Its view comes from emptyView or an inflated emptyViewId,
 * and binding skips it. In grid and staggered layouts the placeholder is stretched across every
 * column.
 */
package com.evvalor.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evvalor.base.R

/**
 * description RecyclerView.Adapter封装
 */
abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_EMPTY = 273
    }

    /**
     * A preset view takes precedence over emptyViewId, and this same instance is returned each
     * time a placeholder holder is created.
     */
    var emptyView: View? = null

    var isShowEmptyView: Boolean = false
        private set

    var emptyViewId: Int = R.layout.view_empty_data

    /**
     * 要填充的数据(可以在外面设置)
     */
    var dataList: MutableList<T> = mutableListOf()

    /**
     * 创建VieWHolder
     */
    abstract fun onCreateCommonViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Only TYPE_EMPTY is handled here; every other type, including the TYPE_ITEM returned
            // for data rows, goes to the subclass.
            TYPE_EMPTY -> BaseViewHolder(getEmptyView(parent))
            else -> onCreateCommonViewHolder(parent, viewType)
        }
    }

    private fun getEmptyView(parent: ViewGroup): View {
        return emptyView ?: LayoutInflater.from(parent.context)
            .inflate(emptyViewId, parent, false)
    }

    /**
     * 绑定数据
     */
    abstract fun onBindCommonViewHolder(holder: BaseViewHolder, position: Int)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The placeholder has no data behind it, so subclasses never receive its position.
        if (isEmptyPosition(position)) return
        onBindCommonViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        val size = dataSize
        // With 0 items and the flag on, the count is 1 for the placeholder; with 3 items it is 3
        // whatever the flag says.
        return if (size <= 0) {
            if (isShowEmptyView) 1 else 0
        } else {
            size
        }
    }

    val dataSize: Int
        get() = dataList.size

    override fun getItemViewType(position: Int): Int {
        return if (isEmptyPosition(position)) TYPE_EMPTY else TYPE_ITEM
    }

    fun isEmptyPosition(position: Int): Boolean {
        return position == 0 && isShowEmptyView && dataSize == 0
    }

    fun showEmptyView(isShow: Boolean) {
        // The guard stops repeated calls with an unchanged value from triggering a full refresh.
        if (isShow != isShowEmptyView) {
            isShowEmptyView = isShow
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val itemViewType = holder.itemViewType
        // Staggered grids have no span lookup, so full width is set on the attached item's layout
        // params instead.
        if (isFixedViewType(itemViewType)) {
            setFullSpan(holder)
        }
    }

    /**
     * 让瀑布流布局将此item独占一行
     */
    protected open fun setFullSpan(holder: RecyclerView.ViewHolder) {
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 让GridLayoutManager中需要满布局的item占满一行
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            // The previous lookup is kept as a fallback so ordinary rows keep their earlier span
            // sizes.
            val defSpanSizeLookup: GridLayoutManager.SpanSizeLookup = manager.getSpanSizeLookup()
            manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = getItemViewType(position)
                    if (isFixedViewType(viewType)) {
                        // For example, with a span count of 3 the placeholder takes all 3 columns.
                        return manager.getSpanCount()
                    }
                    return defSpanSizeLookup.getSpanSize(position)
                }
            })
        }
    }

    /**
     * 这里设置哪些type需要满布局
     */
    protected open fun isFixedViewType(type: Int): Boolean {
        // Subclasses can override this to make more view types full width in both grid and
        // staggered layouts.
        return type == TYPE_EMPTY
    }
}
