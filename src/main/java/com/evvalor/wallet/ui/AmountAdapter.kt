/*
 * Shows six fixed recharge amounts in a RecyclerView and tracks one selected row. A tap stores the
 * row's position as selectIndex, passes the click to onItemClickListener, then redraws every row,
 * so onBindViewHolder marks only the row at selectIndex as selected.
 */
package com.evvalor.wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.BaseViewHolderWithBinding
import com.evvalor.base.adapter.OnItemClickListener
import com.evvalor.module.wallet.databinding.ItemAmountBinding

class AmountAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Positions map to these values in order; for example, position 2 binds the text 100 and a tip
     * built from 100.
     */
    val list = listOf(6L, 30L, 100L, 300L, 600L, 1200L)
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Starts at 0, so the first amount is shown as selected before any tap.
     */
    var selectIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BaseViewHolderWithBinding(binding)
        holder.itemView.setOnClickListener {
            selectIndex = holder.absoluteAdapterPosition
            onItemClickListener?.onItemClick(this, it, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.itemView.isSelected = position == selectIndex
        if (holder !is BaseViewHolderWithBinding<*>) {
            error("The binding could not be found.")
        }
        val binding = holder.binding as ItemAmountBinding
        binding.tvNumAmount.text = list[position].toString()
        binding.tvRechargeTip.text = "充值${list[position]}元"
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
