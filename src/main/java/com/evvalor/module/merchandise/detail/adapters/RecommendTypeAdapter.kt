/*
 * Supplies one fixed row inflated from the recommend-type layout, used as a section in the detail
 * page's list. The row count of one comes from SingleItemAdapter. Binding adds nothing, so the row
 * shows the layout exactly as inflated.
 */
package com.evvalor.module.merchandise.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.module.merchandise.databinding.DetailItemRecommentTypeBinding
import com.evvalor.module.merchandise.detail.SubAdapterCallback

class RecommendTypeAdapter(val subAdapterCallback: SubAdapterCallback) :
    SingleItemAdapter<RecommendTypeAdapter.TypeNameHolder>() {


    /**
     * attachToRoot is false because RecyclerView adds the view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeNameHolder =
        TypeNameHolder(
            DetailItemRecommentTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: TypeNameHolder, position: Int) {
        // The base method does nothing, so no data reaches the row.
        super.onBindViewHolder(holder, position)

    }


    inner class TypeNameHolder(val binding: DetailItemRecommentTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

}
