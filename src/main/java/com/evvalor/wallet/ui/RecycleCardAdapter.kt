/*
 * Binds each `RecycleCardInfo` to an inflated `ItemRecycleCardBinding` row. It picks the card
 * image from `cardType` and shows the validity period built from `obtainTime` and `expireTime`.
 */
package com.evvalor.wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.evvalor.base.adapter.BaseAdapter
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.BaseViewHolderWithBinding
import com.evvalor.base.entity.RecycleCardInfo
import com.evvalor.module.wallet.R
import com.evvalor.module.wallet.databinding.ItemRecycleCardBinding
import java.text.SimpleDateFormat
import java.util.Date

class RecycleCardAdapter : BaseAdapter<RecycleCardInfo>() {
    /**
     * One formatter serves all rows. It uses the default locale and time zone, so the dates shown
     * depend on the device.
     */
    private val formatter = SimpleDateFormat("yyyy.MM.dd")
    override fun onCreateCommonViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolderWithBinding(
            ItemRecycleCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindCommonViewHolder(holder: BaseViewHolder, position: Int) {
        val info = dataList[position]
        when (holder) {
            is BaseViewHolderWithBinding<*> -> {
                val binding = holder.binding as ItemRecycleCardBinding
                // Only type 0 (usable) gets the normal image; used (1) and expired (2) cards both
                // get the expired image.
                binding.ivRecycleCard.load(if(info.cardType == 0) R.drawable.ic_recycle_card else R.drawable.ic_expirt_recycle_card)
                // Both times go to `Date(Long)`, so they are read as epoch milliseconds.
                binding.tvRCValidPeriod.text = "有效期：${formatter.format(Date(info.obtainTime))}-${formatter.format(Date(info.expireTime))}"
            }
            else -> {
                // Reached only if a holder other than the binding holder built above is passed in.
                throw IllegalStateException("The binding could not be found.")
            }
        }
    }
}
