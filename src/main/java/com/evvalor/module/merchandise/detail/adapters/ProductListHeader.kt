/*
 * Supplies a single header row whose taps go to the callback's onAllProductLabelClick. Each bind
 * sets the row clickable only when the callback's info state is Success, so the header's
 * clickability follows that state as of the most recent bind.
 */
package com.evvalor.module.merchandise.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.utils.State
import com.evvalor.module.merchandise.databinding.DetailItemProductsHeaderBinding
import com.evvalor.module.merchandise.detail.SubAdapterCallback

class ProductListHeader(
    val subAdapterCallback: SubAdapterCallback,
) : SingleItemAdapter<ProductListHeader.ProductHeaderHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHeaderHolder {
        val viewHolder =
            ProductHeaderHolder(
                DetailItemProductsHeaderBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            )
        return viewHolder
    }

    override fun onBindViewHolder(holder: ProductHeaderHolder, position: Int) {
        // The state is read only here, so a change to info after binding has no effect until the
        // adapter rebinds this row.
        holder.itemView.isClickable = subAdapterCallback.info.value is State.Success
    }

    inner class ProductHeaderHolder(
        binding: DetailItemProductsHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.isClickable = false
            itemView.setOnClickListener {
                subAdapterCallback.onAllProductLabelClick()
            }
        }
    }
}
