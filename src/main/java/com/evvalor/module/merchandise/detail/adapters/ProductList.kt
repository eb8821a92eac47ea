package com.evvalor.module.merchandise.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.ktx.HorizontalLinearLayoutManager
import com.evvalor.base.ktx.dp
import com.evvalor.base.ktx.setHorizontalDivider
import com.evvalor.base.utils.State
import com.evvalor.module.merchandise.databinding.DetailItemProductsListBinding
import com.evvalor.module.merchandise.detail.SubAdapterCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductList(
    val subAdapterCallback: SubAdapterCallback,
) : SingleItemAdapter<ProductList.ProductListHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListHolder {
        val viewHolder =
            ProductListHolder(
                DetailItemProductsListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            )
        return viewHolder
    }

    override fun onBindViewHolder(holder: ProductListHolder, position: Int) {
        val value = subAdapterCallback.info.value
        if (value is State.Success) {
            // Only a Success state changes anything. Each holder caches the last BoxDetail it
            // was bound to, so rebinding with equal data leaves its inner strip alone and a new
            // holder still gets the products.
            if (holder.info == value.data) return
            holder.info = value.data
            holder.adapter.setData(holder.info!!.products)
        }
    }

    inner class ProductListHolder(
        val binding: DetailItemProductsListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        var info: BoxDetail? = null

        /**
         * Created once per holder and kept across binds. setData decides whether it actually
         * changes.
         */
        val adapter = ProductItemAdapter(subAdapterCallback)
        private val layoutManager: LinearLayoutManager =
            binding.root.context.HorizontalLinearLayoutManager()

        init {
            bind()
        }

        private fun bind() {
            binding.productList.layoutManager = layoutManager
            binding.productList.adapter = adapter
            binding.productList.setHorizontalDivider(
                6.5f,
                6.5f,
                0f,
                0f
            )
            // Auto-scroll the product strip by 1dp every 25 ms while there is data
            subAdapterCallback.lifecycleOwner.lifecycleScope.launch {
                // The loop runs in the lifecycle owner's scope, so it is cancelled when that
                // lifecycle is destroyed. Until then it keeps polling even with no data and only
                // scrolls once products exist.
                delay(25)
                while (true) {
                    if (!adapter.dataSet.isNullOrEmpty()) {
                        // 1.dp gives a float pixel size, truncated to whole pixels by toInt.
                        binding.productList.scrollBy(1.dp.toInt(), 0)
                    }
                    delay(25)
                }
            }
        }
    }

    override fun onViewRecycled(holder: ProductListHolder) {
        super.onViewRecycled(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewDetachedFromWindow(holder: ProductListHolder) {
        super.onViewDetachedFromWindow(holder)
    }
}
