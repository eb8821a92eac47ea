/*
 * Lists recycled CartModel items on top of BaseAdapter, whose dataList supplies the rows. Each row
 * shows image, title, opening time, tag, the opened price and the recycle price. Rows are built
 * and filled through BaseAdapter's common view-holder hooks, not the plain RecyclerView overrides.
 */
package com.evvalor.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.evvalor.base.adapter.BaseAdapter
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.BaseViewHolderWithBinding
import com.evvalor.base.entity.CartModel
import com.evvalor.base.ktx.setGradientBackgroundColor
import com.evvalor.base.ktx.toYuan
import com.evvalor.module.cart.databinding.ItemRecycleSkuBinding
import java.text.SimpleDateFormat
import java.util.Date

class RecycleListAdapter : BaseAdapter<CartModel>() {
    /**
     * Uses minute precision, unlike the seconds shown in the delivery timeline. One instance
     * serves every bind.
     */
    private val formatter = SimpleDateFormat("yyyy.MM.dd HH:mm")
    override fun onCreateCommonViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolderWithBinding(
            ItemRecycleSkuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindCommonViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is BaseViewHolderWithBinding<*>) {
            val binding = holder.binding as ItemRecycleSkuBinding

            val model = dataList[position]
            val ivCartImg = binding.ivCartImg
            val loader = Coil.imageLoader(ivCartImg.context)
            loader.enqueue(
                ImageRequest.Builder(ivCartImg.context)
                    .data(model.productImg)
                    .target(ivCartImg)
                    .build()
            )
            binding.tvCartTitle.text = model.skuName
            // openTime is read as epoch milliseconds and placed after a fixed label.
            binding.tvOpenTime.text = "开盒时间：${formatter.format(Date(model.openTime))}"
            binding.tvProduceTag.setText(model.productTag.labelId)
            binding.tvProduceTag.setGradientBackgroundColor(colors = model.productTag.colors)
            // Both prices go through toYuan, so the opened and recycle amounts appear in the same
            // format.
            binding.tvOpenCoin.text = model.skuPrice.toYuan
            binding.tvRecycleCoin.text = model.recyclePrice.toYuan
        } else {
            // Reachable only when the holder is not a BaseViewHolderWithBinding.
            error("The binding could not be found.")
        }
    }
}
