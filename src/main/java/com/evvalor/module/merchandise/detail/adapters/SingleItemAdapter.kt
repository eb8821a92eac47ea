/*
 * Base for adapters that always show exactly one row.
 */
package com.evvalor.module.merchandise.detail.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class SingleItemAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * Final, so subclasses cannot change the count.
     */
    final override fun getItemCount(): Int = 1
    override fun onBindViewHolder(holder: VH, position: Int) {
        //do nothing
    }
}
