/*
 * Binds cart items into rows that show an image, name, price and a tag with gradient colors, with
 * an optional selection mode. In selection mode each tap flips the item's isChecked flag and
 * rebinds the row to swap its check icon, and the row also shows its auto-recycle time. In either
 * mode the tap is forwarded to onItemClickListener.
 */
package com.evvalor.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.load
import com.evvalor.base.adapter.BaseAdapter
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.OnItemClickListener
import com.evvalor.base.entity.CartModel
import com.evvalor.base.ktx.setGradientBackgroundColor
import com.evvalor.base.ktx.toYuan
import com.evvalor.module.cart.R
import com.evvalor.module.cart.databinding.ItemCartBinding
import java.text.SimpleDateFormat
import java.util.Date

class CartAdapter : BaseAdapter<CartModel>() {

    private val formatter = SimpleDateFormat("yyyy.MM.dd HH:mm")

    var onItemClickListener: OnItemClickListener? = null

    /**
     * 是否为选择样式
     */
    var isSelectStyle = false

    override fun onCreateCommonViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_cart, parent, false)
        val viewHolder = BaseViewHolder(itemView)
        val binding = ItemCartBinding.bind(itemView)
        // Checkbox visibility is fixed when the row is created, and holders created before a
        // change to isSelectStyle keep their old visibility; binding later checks this visibility,
        // not the flag.
        binding.ivSelected.isVisible = isSelectStyle

        viewHolder.itemView.setOnClickListener {
            val index = viewHolder.bindingAdapterPosition
            if (isSelectStyle) {
                dataList[index].isChecked = !dataList[index].isChecked
                this@CartAdapter.notifyItemChanged(index)
            }
            // The listener runs after the toggle, so it sees the new isChecked value.
            onItemClickListener?.onItemClick(this@CartAdapter, itemView, index)
        }
        return viewHolder
    }

    override fun onBindCommonViewHolder(holder: BaseViewHolder, position: Int) {
        // The binding is rebuilt from the item view on every bind.
        val binding = ItemCartBinding.bind(holder.itemView)
        if (binding.ivSelected.isVisible) {
            binding.ivSelected.setImageResource(
                if (dataList[position].isChecked) R.drawable.ic_selected else R.drawable.ic_unselected
            )
        }

        val model = dataList[position]
        binding.ivCartImg.load(model.productImg)
        binding.tvCartTitle.text = model.skuName
        binding.tvCartCoin.text = model.skuPrice.toYuan
        binding.tvProduceTag.setText(model.productTag.labelId)
        // The spread operator passes the tag's color array as the vararg colors.
        binding.tvProduceTag.setGradientBackgroundColor(colors = *model.productTag.colors)

        if (isSelectStyle) {
            // autoRecycleTime is read as epoch milliseconds and formatted to the minute.
            binding.tvRecycleTime.text =
                "回收时间：${formatter.format(Date(model.autoRecycleTime))}"
        } else {
            binding.tvRecycleTime.isGone = true
        }
    }
}
