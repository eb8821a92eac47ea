/*
 * Shows a selectable list of CartModel rows, each with a checked or unchecked marker and a product
 * image, and reports taps through onItemClickListener. The data list is public and edited by
 * callers. Nothing here calls a notify method, so whoever changes the list must announce the
 * change.
 */
package com.evvalor.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.OnItemClickListener
import com.evvalor.base.entity.CartModel
import com.evvalor.module.cart.R
import com.evvalor.module.cart.databinding.ItemPickCartBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class MerchandiseAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    val data: MutableList<CartModel> = ArrayList()

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_pick_cart, parent, false)
        val viewHolder = BaseViewHolder(itemView)
        // One listener is installed per holder at creation. bindingAdapterPosition is read at tap
        // time, so a recycled holder reports its current row, or RecyclerView.NO_POSITION when it
        // has none.
        itemView.setOnClickListener {
            onItemClickListener?.onItemClick(this@MerchandiseAdapter, it, viewHolder.bindingAdapterPosition)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The holder keeps no binding, so views are resolved again on every bind.
        val binding = ItemPickCartBinding.bind(holder.itemView)
        val checkedImgResId = if (data[position].isChecked) {
            R.drawable.ic_selected
        } else {
            R.drawable.ic_unselected
        }
        binding.ivSelect.setImageResource(checkedImgResId)
        val ivMerchandiseImg = binding.ivMerchandiseImg
        val loader = Coil.imageLoader(ivMerchandiseImg.context)
        // Coil shows ic_tag_hot until productImg finishes loading into the view.
        val request = ImageRequest.Builder(ivMerchandiseImg.context)
            .data(data[position].productImg)
            .target(ivMerchandiseImg)
            .placeholder(R.drawable.ic_tag_hot)
            .build()
        loader.enqueue(request)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
