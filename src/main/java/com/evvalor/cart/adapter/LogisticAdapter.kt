/*
 * Renders a vertical delivery timeline of ExpressItem rows. setData replaces the rows and
 * setReceived switches the top icon; both call notifyDataSetChanged, so every visible row is
 * rebound. onBindViewHolder chooses icons, connector lines and the time text from each row's
 * position alone.
 */
package com.evvalor.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.BaseViewHolderWithBinding
import com.evvalor.cart.entity.ExpressItem
import com.evvalor.module.cart.R
import com.evvalor.module.cart.databinding.ItemLogisticDetailBinding
import java.text.SimpleDateFormat
import java.util.Date

class LogisticAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    private val mData = mutableListOf<ExpressItem>()
    /**
     * Formats epoch milliseconds to the second. A single instance is reused for every bind.
     */
    private val formatter = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")

    /**
     * Only ever set to true; no method here resets it.
     */
    private var isReceived: Boolean = false
    /**
     * A null list empties the adapter instead of failing.
     */
    fun setData(list: List<ExpressItem>?) {
        mData.clear()
        list?.let {
            mData.addAll(it)
        }
        notifyDataSetChanged()
    }
    fun setReceived() {
        this.isReceived = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolderWithBinding(
            ItemLogisticDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = mData[position]
        if (holder is BaseViewHolderWithBinding<*>) {
            val binding = holder.binding as ItemLogisticDetailBinding
            // Row 0 is the headline status: large icon, no upper line, blank time. With three
            // items, row 1 gets the small done dot and both lines, and row 2 gets the loading dot
            // and only the upper line.
            if (position == 0) {
                binding.logisticsIcon.visibility = View.VISIBLE
                binding.logisticsIconLittle.visibility = View.INVISIBLE
                if (isReceived) {
                    binding.logisticsIcon.setImageResource(R.drawable.ic_received_success)
                } else {
                    binding.logisticsIcon.setImageResource(R.drawable.ic_received_un)
                }
                binding.lineUp.visibility = View.INVISIBLE
                binding.lineDown.visibility = View.VISIBLE
                binding.time.text = ""
            } else {
                // A null time is shown as epoch instant 0.
                binding.time.text = formatter.format(Date(model.time ?: 0L))
                binding.logisticsIcon.visibility = View.INVISIBLE
                binding.logisticsIconLittle.visibility = View.VISIBLE
                if (position == 1) {
                    binding.logisticsIconLittle.setImageResource(R.drawable.bg_logistic_done)
                } else {
                    binding.logisticsIconLittle.setImageResource(R.drawable.bg_logistic_loading)
                }
                // The last row drops its lower line so the timeline ends there. A one-item list
                // never reaches this check, because row 0 takes the first branch.
                if (position == itemCount - 1) {
                    binding.lineUp.visibility = View.VISIBLE
                    binding.lineDown.visibility = View.INVISIBLE
                } else {
                    binding.lineUp.visibility = View.VISIBLE
                    binding.lineDown.visibility = View.VISIBLE
                }
            }
            binding.subTitle.text = model.context
        } else {
            // onCreateViewHolder only creates binding holders, so this is not normally reached.
            error("The binding could not be found.")
        }
    }

    override fun getItemCount(): Int = mData.size
}
