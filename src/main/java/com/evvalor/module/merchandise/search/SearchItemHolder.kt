/*
 * View holder for one search tag: it picks the tag background by TagType once, at creation, and
 * forwards item clicks to the adapter as a position.
 */
package com.evvalor.module.merchandise.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.module.merchandise.R
import com.evvalor.module.merchandise.databinding.SearchHistoryItemBinding

class SearchItemHolder(
    val binding: SearchHistoryItemBinding,
    tagType: TagType,
    val onClickListener: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        val tagBackground = when (tagType) {
            is TagType.HistoryTag -> R.drawable.bg_history_item_tag
            is TagType.HotTag -> R.drawable.bg_hot_item_tag
        }
        binding.tvName.setBackgroundResource(tagBackground)
        itemView.setOnClickListener(this@SearchItemHolder)
    }

    override fun onClick(v: View) {
        // Reports the layout position; SearchTagAdapter uses it to index its current data set.
        onClickListener(layoutPosition)
    }
}
