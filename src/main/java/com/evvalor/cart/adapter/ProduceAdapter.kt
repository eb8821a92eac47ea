/*
 * Displays read-only CartModel rows as image, title, price and tag, using view-binding holders.
 * The public list is filled by callers and is only read here, by position and by size. Each row's
 * white background is applied once, when its holder is created.
 */
package com.evvalor.cart.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.BaseViewHolderWithBinding
import com.evvalor.base.entity.CartModel
import com.evvalor.base.ktx.setGradientBackgroundColor
import com.evvalor.base.ktx.toYuan
import com.evvalor.module.cart.databinding.MerchandiseDetailBinding
import java.util.ArrayList

class ProduceAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    val list: MutableList<CartModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolderWithBinding(
            MerchandiseDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    // This is set at creation, not in onBindViewHolder, so rebinding never
                    // repaints the background.
                    root.setBackgroundColor(Color.WHITE)
                }
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is BaseViewHolderWithBinding<*>) {
            val binding = holder.binding as MerchandiseDetailBinding

            val model = list[position]
            val ivCartImg = binding.ivCartImg
            // Coil loads productImg asynchronously into the image view. Unlike the pick list, no
            // placeholder is given.
            val loader = Coil.imageLoader(ivCartImg.context)
            loader.enqueue(
                ImageRequest.Builder(ivCartImg.context)
                    .data(model.productImg)
                    .target(ivCartImg)
                    .build()
            )
            binding.tvCartTitle.text = model.skuName
            // The price text comes from the toYuan extension applied to skuPrice.
            binding.tvCartCoin.text = model.skuPrice.toYuan
            binding.tvSkuTag.setText(model.productTag.labelId)
            binding.tvSkuTag.setGradientBackgroundColor(colors = model.productTag.colors)
        } else {
            // onCreateViewHolder only builds BaseViewHolderWithBinding, so this is reachable only
            // if another holder type arrives.
            throw IllegalStateException("The binding could not be found.")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
