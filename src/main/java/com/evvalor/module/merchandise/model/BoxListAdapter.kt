/*
 * Binds each BoxInfo in mBoxList to a row inflated from ItemRecommendBoxBinding. Each bind fills
 * the title, price range, price and goods count text. It then loads pictures through Coil into the
 * box image and five goods slots. Finally it sets a click listener that routes to the box detail
 * page and reports an event. The type string decides whether the hot tag is shown and is used as
 * the prefix of the reported event name.
 */
package com.evvalor.module.merchandise.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.BaseViewHolderWithBinding
import com.evvalor.base.databinding.ItemRecommendBoxBinding
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.report.Reporter
import com.evvalor.module.merchandise.R

import java.util.LinkedHashMap

/**
 * Only TYPE_ADAPTER_RECOMMEND changes the row itself; any type value becomes the event prefix, so
 * "hot_box" reports "hot_box_click".
 */
class BoxListAdapter(
    val mBoxList: List<BoxInfo>,
    val type: String
) :
    RecyclerView.Adapter<BaseViewHolder>() {
    companion object {
        const val TYPE_ADAPTER_RECOMMEND = "home_recommend_box"
        const val TYPE_BOX_DETAIL_RECOMMEND = "box_detail_recommend"
        const val TYPE_OU_K = "box_ou_k"
        const val TYPE_LOW_BOX = "low_box"
        const val TYPE_HOT_BOX = "hot_box"

        //商品详情页盒子列表
        const val TYPE_PRODUCT_IN_BOX = "product_in_box"
    }

    override fun getItemCount(): Int = mBoxList.size

    /**
     * Every row uses the same binding, so viewType is not read; attachToRoot is false so
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemRecommendBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolderWithBinding(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Guards the cast below; holders made by onCreateViewHolder always pass.
        if (holder !is BaseViewHolderWithBinding<*>) {
            throw IllegalStateException("The binding could not be found.")
        }
        val binding = holder.binding as ItemRecommendBoxBinding

        val boxInfo = mBoxList[position]

        // For every other type the hot tag's visibility is not touched here.
        if (type == TYPE_ADAPTER_RECOMMEND) {
            binding.ivHotTag.visibility = View.VISIBLE
        }

        with(binding) {
            tvBoxTitle.text = boxInfo.name
            tvGoodsRangePrice.text = boxInfo.productPriceRance
            tvGoodsPrice.text = boxInfo.boxPrice
            // Formats productNum into the total_goods_count string resource.
            tvGoodsCount.text =
                root.context.getString(R.string.total_goods_count, boxInfo.productNum)
        }

        // Slot i takes goods[i], so ivBox shows the first goods picture; a box with 3 goods fills
        // ivBox, ivGoods1 and ivGoods2 and clears ivGoods3 to ivGoods5, while goods past the sixth
        // are not shown.
        val ivList = arrayListOf<ImageView>(
            binding.ivBox,
            binding.ivGoods1,
            binding.ivGoods2,
            binding.ivGoods3,
            binding.ivGoods4,
            binding.ivGoods5,
        )
        // Every slot loads: one with no goods (all of them for a null or empty list) loads null,
        // which clears the picture a recycled row still showed.
        boxInfo.goods.orEmpty().let {
            for (i: Int in 0 until ivList.size) {
                with(ivList[i]) {
                    val url = it.getOrNull(i)?.picUrl
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(url)
                            .target(this)
                            .build()
                    )
                }
            }
        }


        // The position reported is the one captured when this row was bound; the route passes the
        // box id as "t".
        binding.root.setOnClickListener {
            routeTo("/m/box_detail") {
                withString("t", boxInfo.id.toString())
            }
            // LinkedHashMap keeps the keys in insertion order: boxId, position, is_login.
            Reporter.onEvent("${type}_click", LinkedHashMap<String, String>().apply {
                put("boxId", boxInfo.id)
                put("position", position.toString())
                put("is_login", userManager.isLogin().toString())
            })
        }
    }


}
