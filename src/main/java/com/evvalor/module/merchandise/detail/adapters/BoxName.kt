/*
 * Shows the box's name, price and a coloured price tag in a one-row list adapter, reading
 * everything from the callback's shared info state at bind time. Until that state is a success,
 * the row keeps its views as inflated.
 */
package com.evvalor.module.merchandise.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.constants.ProductTag
import com.evvalor.base.ktx.priceTag
import com.evvalor.base.ktx.setGradientBackgroundColor
import com.evvalor.base.utils.State
import com.evvalor.module.merchandise.databinding.DetailItemInfoBinding
import com.evvalor.module.merchandise.detail.SubAdapterCallback

class BoxName(val subAdapterCallback: SubAdapterCallback) :
    SingleItemAdapter<BoxName.ProductNameHolder>() {
    inner class ProductNameHolder(val binding: DetailItemInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductNameHolder {
        return ProductNameHolder(
            DetailItemInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProductNameHolder, position: Int) {
        // The state is read once per bind, so only a success fills the row; any other state leaves
        // the views untouched until the row is bound again.
        when (val s = subAdapterCallback.info.value) {
            is State.Success -> {
                holder.binding.productName.setText(s.data.name)
                holder.binding.productPrice.setText(s.data.realPrice.priceTag)
                // Only the first product's tag is used; an empty product list, or no tag on that
                // product, falls back to ORDINARY.
                val productTag = s.data.products.firstOrNull()?.productTag ?: ProductTag.ORDINARY
                // The spread operator passes the tag's colors array as the varargs of the gradient
                // helper.
                holder.binding.productPriceTag.setGradientBackgroundColor(colors = *productTag.colors)
                holder.binding.productPriceTag.setText(holder.itemView.context.getString(productTag.labelId))
            }

            else -> {}
        }
    }
}
