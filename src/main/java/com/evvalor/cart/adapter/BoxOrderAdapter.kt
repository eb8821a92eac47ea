/*
 * Renders each opened-box order as a list row with its cover, name, order id, total price and open
 * time, plus a collapsible strip of up to five reward thumbnails, each tagged with its pickup
 * state. Tapping the reward header flips the model's isExpand flag and rebinds that row. Binding
 * reads that flag and either fills the slots through loadSkuImg or hides them. The apply-delivery
 * button is enabled only when some reward has status 1, and it then routes to /c/my_box with the
 * ids of those rewards. Clicks are reported through reportClick.
 */
package com.evvalor.cart.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.load
import com.evvalor.base.adapter.BaseAdapter
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.BaseViewHolderWithBinding
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.setAntiShakeClickListener
import com.evvalor.base.ktx.toYuan
import com.evvalor.base.report.Reporter
import com.evvalor.cart.entity.BoxOrderInfo
import com.evvalor.cart.entity.SkuInfo
import com.evvalor.module.cart.R
import com.evvalor.module.cart.databinding.ItemBoxOrderBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class BoxOrderAdapter : BaseAdapter<BoxOrderInfo>() {

    /**
     * One formatter is shared by all rows; openTime is passed to Date as epoch milliseconds and
     * shown to the minute.
     */
    private val format = SimpleDateFormat("yyyy.MM.dd HH:mm")

    override fun onCreateCommonViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = BaseViewHolderWithBinding<ItemBoxOrderBinding>(
            ItemBoxOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // The listener is attached once per holder, so the row is looked up through
        // bindingAdapterPosition at click time rather than by the position it had at creation; the
        // report passes no order, so it carries no product ids.
        holder.binding.viewClickLookReward.setOnClickListener {
            val model = dataList[holder.bindingAdapterPosition] as BoxOrderInfo
            model.isExpand = !model.isExpand
            notifyItemChanged(holder.bindingAdapterPosition)
            reportClick("box_result", null)
        }
        return holder
    }

    override fun onBindCommonViewHolder(holder: BaseViewHolder, position: Int) {
        val model = dataList[position] as BoxOrderInfo
        // Rows come only from onCreateCommonViewHolder, which builds a binding holder; any other
        // holder type fails here with IllegalStateException.
        check(holder is BaseViewHolderWithBinding<*>) { "The binding could not be found." }

        val binding = holder.binding as ItemBoxOrderBinding
        binding.ivBoxImg.load(model.coverImg)
        binding.tvBoxTitle.text = model.boxName
        binding.ctvOrderId.text =
            binding.root.context.getString(R.string.order_id, model.boxOpenOrderId ?: "")
        binding.tvBoxPrice.text = model.boxTotalPrice.toYuan
        binding.tvOpenTime.text = binding.root.context.getString(
            R.string.box_open_time,
            format.format(Date(model.openTime))
        )

        // The arrow points one way when expanded and the opposite way, 180 degrees apart, when
        // collapsed.
        binding.ivArrow.rotation = if (model.isExpand) 90f else 270f
        if (model.isExpand) {
            // Each slot shows the SKU at its index; for a list of three, slots 3 and 4 get null
            // and turn invisible, which keeps their space.
            loadSkuImg(model.skuList?.getOrNull(0), binding.ivReward0, binding.tvState0)
            loadSkuImg(model.skuList?.getOrNull(1), binding.ivReward1, binding.tvState1)
            loadSkuImg(model.skuList?.getOrNull(2), binding.ivReward2, binding.tvState2)
            loadSkuImg(model.skuList?.getOrNull(3), binding.ivReward3, binding.tvState3)
            loadSkuImg(model.skuList?.getOrNull(4), binding.ivReward4, binding.tvState4)
        } else {
            // Collapsed rows use GONE rather than INVISIBLE, so the reward strip takes no space.
            binding.ivReward0.isVisible = false
            binding.ivReward1.isVisible = false
            binding.ivReward2.isVisible = false
            binding.ivReward3.isVisible = false
            binding.ivReward4.isVisible = false
            binding.tvState0.isVisible = false
            binding.tvState1.isVisible = false
            binding.tvState2.isVisible = false
            binding.tvState3.isVisible = false
            binding.tvState4.isVisible = false
        }

        // Delivery can only be applied while some reward is still waiting for pickup
        val hasAwaitingPickup = (model.skuList?.indexOfFirst { it.status == 1 } ?: -1) >= 0
        if (hasAwaitingPickup) {
            binding.ctvApplyDeliver.setOnClickListener {
                reportClick("apply_deliver", null)
                routeTo("/c/my_box") {
                    // The id list is built at tap time from the entry at the bound position: only
                    // status-1 SKUs are kept, a null id becomes an empty string, and the ids are
                    // passed as an ArrayList under the key obj.
                    val ids = (dataList[position] as BoxOrderInfo).skuList
                        ?.filter { it.status == 1 }
                        ?.fold(emptyList<String>()) { acc, item ->
                            return@fold acc + listOf(item.boxOpenProductId ?: "")
                        }?.toList() ?: emptyList()
                    withStringArrayList("obj", ArrayList(ids))
                }
            }
            binding.ctvApplyDeliver.isEnabled = true
        } else {
            // Holders are recycled, so a listener left from an earlier row is cleared here, and
            // the button is disabled as well.
            binding.ctvApplyDeliver.setOnClickListener(null)
            binding.ctvApplyDeliver.isEnabled = false
        }

        binding.root.setAntiShakeClickListener {
            routeTo("/c/my_box")
        }
    }

    /**
     * Fills one reward slot: status 1 and status 2 each get their own label and background, and
     * any other status falls into the third label; a null SKU hides the slot but keeps its layout
     * space.
     */
    private fun loadSkuImg(
        info: SkuInfo?,
        imageView: ImageView,
        tvState: TextView
    ) {
        if (info == null) {
            tvState.isInvisible = true
            imageView.isInvisible = true
            return
        }
        when (info.status) {
            1 -> {
                tvState.setBackgroundColor(Color.parseColor("#BA381E"))
                tvState.text = "待提货"
            }
            2 -> {
                tvState.setBackgroundColor(Color.parseColor("#000000"))
                tvState.text = "已提货"
            }
            else -> {
                tvState.setBackgroundColor(Color.parseColor("#B9B9B9"))
                tvState.text = "已回收"
            }
        }
        tvState.isVisible = true
        imageView.isVisible = true
        // The placeholder is a plain color drawable, shown until Coil finishes loading the image.
        imageView.load(info.skuImg) {
            placeholder(ContextCompat.getColor(imageView.context, R.color.black_50).toDrawable())
        }
    }

    /**
     * The event id becomes btn_<btn>_click; product ids joined with commas are added only when the
     * order has SKUs, so a null order sends an empty map.
     */
    private fun reportClick(btn: String, boxOrderInfo: BoxOrderInfo?) {
        val ids = boxOrderInfo?.skuList?.fold(emptyList<String>()) { acc, item ->
            return@fold acc + listOf(item.boxOpenProductId ?: "")
        } ?: emptyList()
        val eventId = "btn_${btn}_click"
        val map = mutableMapOf<String, String>()
        if (ids.isNotEmpty()) {
            map["boxOpenProductId"] = TextUtils.join(",", ids)
        }
        Reporter.onEvent(eventId, map)
    }
}
