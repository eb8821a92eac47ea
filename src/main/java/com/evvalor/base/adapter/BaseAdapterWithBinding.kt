/*
 * Shows a MutableList in rows whose views are inflated reflectively through the static
 * inflate(LayoutInflater, ViewGroup, Boolean) method of the given ViewBinding class. Each bind
 * sets a root click handler that goes through onClickItem to onItemClickListener, then passes the
 * binding, position and item to onBindData. setDatas and appendDatas change the list in place and
 * refresh every row.
 */
package com.evvalor.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * description ViewBinding的RecyclerView.Adapter封装
 */
abstract class BaseAdapterWithBinding<T, VB : ViewBinding>(
    var list: MutableList<T>,
    var vbClass: Class<VB>
) : RecyclerView.Adapter<BaseAdapterWithBinding.ViewHolderWithBinding<T, VB>>() {

    class ViewHolderWithBinding<T, VB : ViewBinding>(var binding: VB) :
        RecyclerView.ViewHolder(binding.root)

    var onItemClickListener: OnItemClickListener<T>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderWithBinding<T, VB> {
        // getDeclaredMethod throws NoSuchMethodException if vbClass lacks this exact signature,
        // and invoke with a null receiver needs the method to be static.
        val m = vbClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        val vb = m.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return ViewHolderWithBinding(vb)
    }

    override fun onBindViewHolder(holder: ViewHolderWithBinding<T, VB>, position: Int) {
        holder.binding.root.setOnClickListener {
            onClickItem(position, list[position])
        }
        onBindData(holder.binding, position, list[position])
    }

    /**
     * 若想对某个局部控件添加点击事件可重写此方法
     */
    open fun onClickItem(pos: Int, bean: T) {
        onItemClickListener?.onItemClick(bean, pos)
    }

    abstract fun onBindData(viewBinding: VB, pos: Int, bean: T)

    override fun getItemCount(): Int = list.size

    fun getItem(pos: Int): T? {
        // An out-of-range index returns null instead of throwing; for example, pos 5 in a 5-item
        // list gives null.
        return if (pos in 0 until itemCount) list[pos] else null
    }

    open fun setDatas(data: List<T>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun appendDatas(data: List<T>) {
        list.addAll(data)
        notifyDataSetChanged()
    }

    interface OnItemClickListener<T> {
        fun onItemClick(bean: T, pos: Int)
    }
}
