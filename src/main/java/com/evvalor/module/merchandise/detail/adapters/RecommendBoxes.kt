/*
 * Shows the recommended boxes as a list of rows. It rebuilds the whole list each time the
 * callback's recommends source reports Success. Each bind fills the text fields and then calls
 * render. render loads up to six images and reports a show event. A click forwards the box to the
 * callback, reports the click and opens the box detail route.
 */
package com.evvalor.module.merchandise.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.evvalor.base.databinding.ItemRecommendBoxBinding
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.utils.State
import com.evvalor.module.merchandise.R
import com.evvalor.module.merchandise.detail.SubAdapterCallback
import com.evvalor.module.merchandise.detail.report.reportRecommendBoxClick
import com.evvalor.module.merchandise.detail.report.reportRecommendBoxShow

class RecommendBoxes(val subAdapterCallback: SubAdapterCallback) : RecyclerView.Adapter<RecommendBoxes.BoxHolder>() {

    /**
     * Null until the first Success arrives; meanwhile getItemCount gives 0, so no rows exist.
     */
    private var dataSet: List<BoxInfo>? = null


    init {
        // Observed with the callback's lifecycle owner; Error and Loading leave the last shown
        // list in place.
        subAdapterCallback.recommends.observe(subAdapterCallback.lifecycleOwner) {
            when (it) {
                is State.Success -> {
                    dataSet = it.data
                    // The list is swapped wholesale, so every row is rebound rather than diffed.
                    notifyDataSetChanged()
                }

                is State.Error -> {
                    //do nothing
                }

                is State.Loading -> {
                    //do nothing
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxHolder {
        return BoxHolder(ItemRecommendBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BoxHolder, position: Int) {
        val binding = holder.binding
        val info = dataSet?.get(position) ?: return
        binding.tvBoxTitle.text = info.name
        // The description line shows the name of the box's first goods entry.
        binding.tvBoxDes.text = info.goods[0].name
        binding.tvGoodsPrice.text = info.boxPrice
        binding.tvGoodsRangePrice.text = info.productPriceRance
        binding.tvPayCount.text = holder.itemView.context.getString(R.string.buy_goods_count, info.buyNum)
        binding.tvGoodsCount.text = holder.itemView.context.getString(R.string.total_goods_count, info.productNum)

        holder.render(info)
    }

    override fun getItemCount(): Int = dataSet?.size ?: 0

    inner class BoxHolder(val binding: ItemRecommendBoxBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Index order maps goods to views: ivBox shows goods[0], ivGoods1 shows goods[1], up to
         * ivGoods5 with goods[5].
         */
        private val goodsImages = listOf(binding.ivBox, binding.ivGoods1, binding.ivGoods2, binding.ivGoods3, binding.ivGoods4, binding.ivGoods5)

        init {
            // The row's only click listener. bindingAdapterPosition, since the rows come after the
            // other sections of the page's ConcatAdapter.
            itemView.setOnClickListener {
                subAdapterCallback.onRecommendBoxItemClick(dataSet!![bindingAdapterPosition])

                // The click report needs the page info in Success; otherwise only the report is
                // skipped and navigation still runs.
                val state = subAdapterCallback.info.value
                if (state is State.Success) {
                    state.data.reportRecommendBoxClick(dataSet!![bindingAdapterPosition])
                }
                // Passes the box id as a string under "t", so id 42 is sent as "42".
                routeTo("/m/box_detail") {
                    withString("t", dataSet!![bindingAdapterPosition].id.toString())
                }
            }
        }

        fun render(info: BoxInfo) {
            goodsImages.forEachIndexed { index, imageView ->
                val url = info.goods.getOrNull(index)?.picUrl
                Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).data(url).target(imageView).build())
            }

            //状态正确才显示
            val state = subAdapterCallback.info.value
            if (state is State.Success) {
                // Runs on every bind, so a row scrolled back into view is reported again.
                state.data.reportRecommendBoxShow(info)
            }
        }
    }

}
