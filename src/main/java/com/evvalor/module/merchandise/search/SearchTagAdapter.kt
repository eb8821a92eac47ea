/*
 * Generic tag list adapter: a converter maps each item to its label, used both to fill the tag and
 * as the value passed to onClickListener when a holder reports a tap.
 */
package com.evvalor.module.merchandise.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.module.merchandise.databinding.SearchHistoryItemBinding

class SearchTagAdapter<T>(
    val tagType: TagType,
    private val converter: T.() -> String
) : RecyclerView.Adapter<SearchItemHolder>() {
    /**
     * Must be set before the first tap; a lateinit read before that throws.
     */
    lateinit var onClickListener: (tag: String) -> Unit

    private var dataSet: List<T> = mutableListOf()

    fun setData(newData: List<T>) {
        // The list is held as given and every row is redrawn.
        dataSet = newData
        this@SearchTagAdapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemHolder {
        return SearchItemHolder(
            SearchHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            tagType
        ) {
            onClickListener(dataSet[it].converter())
        }
    }

    override fun onBindViewHolder(holder: SearchItemHolder, position: Int) {
        val item = with(dataSet[position]) { converter() }
        holder.binding.root.text = item
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
