/*
 * Binds each CouponModel from the inherited dataList to a coupon row: its name, a fixed validity
 * text, reduceAmount and requireAmount formatted with toYuan, and a background chosen by
 * couponType. A row tap is passed to onItemClickListener with the holder's bindingAdapterPosition,
 * read at click time rather than when the holder is created.
 */
package com.evvalor.wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evvalor.base.adapter.BaseAdapter
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.BaseViewHolderWithBinding
import com.evvalor.base.adapter.OnItemClickListener
import com.evvalor.base.entity.CouponModel
import com.evvalor.base.entity.USABLE
import com.evvalor.base.ktx.toYuan
import com.evvalor.module.wallet.R
import com.evvalor.module.wallet.databinding.ItemCouponBinding

class CouponAdapter : BaseAdapter<CouponModel>() {
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateCommonViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BaseViewHolderWithBinding(binding)
        binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(this, binding.root, holder.bindingAdapterPosition)
        }
        return holder
    }

    override fun onBindCommonViewHolder(holder: BaseViewHolder, position: Int) {
        val item = dataList[position]
        if (holder !is BaseViewHolderWithBinding<*>) {
            error("The binding could not be found.")
        }
        val binding = holder.binding as ItemCouponBinding
        binding.tvCouponSource.text = item.name
        binding.tvValidPeriod.text = "有效期 领取后24小时内有效"
        binding.tvCouponCharge.text = item.reduceAmount.toYuan
        binding.tvCouponRestriction.text = "满${item.requireAmount.toYuan}可用"
        // Only couponType equal to USABLE gets ic_coupon; any other value gets ic_coupon_gray.
        binding.ivBgCoupon.setImageResource(if (USABLE == item.couponType) R.drawable.ic_coupon else R.drawable.ic_coupon_gray)
    }
}
