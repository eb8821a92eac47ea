/*
 * Lists browsing-history entries stored as BoxHistoryModel. Each row shows an image loaded with
 * Coil, the browse time, the title, and the coin value converted with toYuan. Row taps go to the
 * optional onItemClickListener together with the holder's current position.
 */
package com.evvalor.module.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import coil.load

import com.evvalor.base.adapter.BaseAdapter
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.OnItemClickListener
import com.evvalor.base.greendao.BoxHistoryModel
import com.evvalor.base.ktx.toYuan
import com.evvalor.module.user.databinding.ItemHistoryBinding

import java.text.SimpleDateFormat
import java.util.Date

class HistoryAdapter(private val layoutId: Int) : BaseAdapter<BoxHistoryModel>(){
    var onItemClickListener: OnItemClickListener? = null
    /**
     * The pattern gives year.month.day hour:minute in 24-hour time, using the default locale.
     */
    private val formatter = SimpleDateFormat("yyyy.MM.dd HH:mm")

    override fun onCreateCommonViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return BaseViewHolder(itemView).apply {
            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the holder was created, so
                // it follows the row after the list changes.
                onItemClickListener?.onItemClick(this@HistoryAdapter, it, bindingAdapterPosition)
            }
        }
    }

    override fun onBindCommonViewHolder(holder: BaseViewHolder, position: Int) {
        val data = dataList[position]
        ItemHistoryBinding.bind(holder.itemView).apply {
            this.ivGoodImg.let { img->
                img.load(data.imgUrl)
            }
            // Date treats browseTime as epoch milliseconds.
            tvBoxBrowsingTime.text = "浏览时间：${formatter.format(Date(data.browseTime))}"
            tvBoxTitle.text = data.title
            tvBoxCoin.text = data.coin.toYuan
        }
    }
}
