package com.evvalor.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evvalor.base.adapter.BaseAdapter
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.BaseViewHolderWithBinding
import com.evvalor.base.ktx.toYuan
import com.evvalor.module.wallet.databinding.ItemRecordBinding
import com.evvalor.wallet.entity.RecordModel

/**
 * Each row shows one RecordModel. The same layout serves coin and diamond records, and isCoin
 * picks the formatting.
 */
class RecordAdapter : BaseAdapter<RecordModel>() {

    /**
     * Called when RecyclerView needs a new [BaseViewHolder] of the given type
     * to represent an item.
     */
    override fun onCreateCommonViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding =
            ItemRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolderWithBinding(binding)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method
     * should update the contents of the [BaseViewHolder.itemView] to reflect the item at
     * the given position.
     */
    override fun onBindCommonViewHolder(
        holder: BaseViewHolder,
        position: Int,
    ) {
        // Only holders made by onCreateCommonViewHolder carry a binding, so any other holder type
        // fails at once.
        if (holder !is BaseViewHolderWithBinding<*>) {
            error("The binding could not be found.")
        }
        val binding = holder.binding as ItemRecordBinding
        val item = dataList[position]
        // Every "T" becomes a space and every "-" becomes a dot, so an ISO-style timestamp shows
        // dotted date parts.
        binding.tvRecordTime.text =
            item.operateTime.replace("T", " ").replace("-", ".")
        binding.tvRecordTitle.text = item.desc
        // Zero and positive amounts get an explicit "+", and negatives keep their own "-". Coin
        // amounts go through toYuan, while diamond amounts are shown as raw integers.
        binding.tvCoinNum.text = if (item.isCoin) {
            (if (item.operateNum < 0) "" else "+") + item.operateNum.toYuan
        } else {
            (if (item.operateNum < 0) "" else "+") + item.operateNum
        }
        binding.tvCoin.text = if (item.isCoin) "币" else "钻石"
    }
}
