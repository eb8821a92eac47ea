/*
 * Feeds an endless horizontal strip of product images. setData swaps in a list only when it
 * differs from the current one, getItemCount then reports Int.MAX_VALUE for any non-empty list,
 * and onBindViewHolder maps each position back onto the list. Each holder keeps the product it
 * last rendered, so a tap reports that product to the callback.
 */
package com.evvalor.module.merchandise.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.evvalor.base.databinding.ItemDetailProductListBinding
import com.evvalor.base.entity.BoxDetail.Product
import com.evvalor.module.merchandise.detail.SubAdapterCallback

class ProductItemAdapter(
    val subAdapterCallback: SubAdapterCallback,
) : RecyclerView.Adapter<ProductItemAdapter.ProductItemHolder>() {
    var dataSet: List<Product>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemHolder {
        val binding =
            ItemDetailProductListBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductItemHolder(binding)
    }

    fun setData(newData: List<Product>) {
        if (dataSet != newData) {
            dataSet = newData
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ProductItemHolder, position: Int) {
        // The list repeats endlessly, so positions wrap around the data set
        holder.render(dataSet!!.let { list -> list[position % list.size] })
    }

    /**
     * Null or empty gives 0, so onBindViewHolder never takes a modulo of an empty list; with 3
     * products, position 7 binds item 7 % 3 = 1.
     */
    override fun getItemCount(): Int = if (dataSet.isNullOrEmpty()) 0 else Int.MAX_VALUE

    inner class ProductItemHolder(
        val binding: ItemDetailProductListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var data: Product

        init {
            itemView.setOnClickListener {
                subAdapterCallback.onProductClick(data)
            }
        }

        fun render(product: Product) {
            data = product
            binding.goodImg.load(data.img)
        }
    }
}
