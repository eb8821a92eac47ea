/*
 * Gives a holder id-based view lookup, cached per holder in a SparseArray, plus setters for text
 * and visibility that do nothing when the id is not found.
 */
package com.evvalor.base.adapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * 保存View的集合
     */
    private val viewList: SparseArray<View> = SparseArray()

    /**
     * 获取View
     */
    fun <T : View> getView(resId: Int): T? {
        // The first lookup of an id searches the item view and caches a hit; a miss is not cached,
        // so later calls search again.
        return (viewList[resId] ?: itemView.findViewById<T>(resId)?.also {
            viewList.put(resId, it)
        }) as T?
    }

    /**
     * 设置文字
     */
    fun setText(id: Int, textStr: CharSequence) {
        getView<TextView>(id)?.text = textStr
    }

    /**
     * 设置View的显示隐藏
     *
     * @param visibility View.VISIBLE 显示
     * View.INVISIBLE 隐藏
     * View.GONE 消失
     */
    fun setVisibility(id: Int, visibility: Int) {
        getView<View>(id)?.visibility = visibility
    }
}
