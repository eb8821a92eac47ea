/*
 * Shows a list of AddressModel rows. Taps on a row's copy, delete, modify and default controls, or
 * on the row itself, are reported through an OnItemClick. Each view holder gets one click
 * listener, which finds its row from the holder's current binding position and so stays correct
 * after inserts and removals. The update methods change dataList in place and then notify the
 * RecyclerView, either fully or only for the positions affected.
 */
package com.evvalor.module.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.base.adapter.BaseAdapter
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.entity.AddressModel
import com.evvalor.module.user.R
import com.evvalor.module.user.databinding.ItemAddressDetailBinding

class AddressAdapter(private val layoutId: Int, val itemClick: OnItemClick) : BaseAdapter<AddressModel>() {

    override fun onCreateCommonViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        val viewHolder = BaseViewHolder(itemView)
        val click = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // bindingAdapterPosition is NO_POSITION when the holder is not bound to an adapter
                // item, and such clicks are ignored.
                val position = viewHolder.bindingAdapterPosition
                if(position != RecyclerView.NO_POSITION && v != null){
                    val data = dataList[position]
                    // Any view that is not one of the four controls, which here means the row
                    // itself, falls through to onLayoutClick.
                    when(v.id){
                        // Tapping the default control on a row that is already the default does
                        // nothing.
                        R.id.is_default-> if (!data.isDefault) itemClick.onCheck(data)
                        R.id.modify-> itemClick.onModify(data)
                        R.id.copy-> itemClick.onCopy(data)
                        R.id.delete-> itemClick.onDelete(data)
                        else-> itemClick.onLayoutClick(data)
                    }
                }
            }
        }
        // The binding is used only to reach the child views, and the listeners are attached once
        // here rather than on every bind.
        ItemAddressDetailBinding.bind(itemView).apply {
            this.copy.setOnClickListener(click)
            this.delete.setOnClickListener(click)
            this.modify.setOnClickListener(click)
            this.isDefault.setOnClickListener(click)

            itemView.setOnClickListener(click)
        }
        return viewHolder
    }

    override fun onBindCommonViewHolder(holder: BaseViewHolder, position: Int) {
        val data = dataList[position]
            val ctx = holder.itemView.context
        ItemAddressDetailBinding.bind(holder.itemView).apply {
            this.name.text = data.receiverName
            this.number.text = data.receiverNumber

            this.address.text = ctx.getString(R.string.address_is, data.getFullAddress())

            this.isDefault.isChecked = data.isDefault
            this.isDefault.text = if(data.isDefault) ctx.getString(R.string.set_as_default) else ctx.getString(R.string.set_to_default)
            this.isDefault.setTextColor(ContextCompat.getColor(ctx,if (data.isDefault) R.color.common_color_red else R.color.black_80))
        }
    }

    fun setData(list: List<AddressModel>){
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
    fun updateDefault(id: Long){
        dataList.forEach {
            // Rows whose id matches become the default and all others are cleared, so an unknown
            // id leaves no row marked as default.
            it.isDefault = it.id == id
        }
        notifyDataSetChanged()
    }
    fun update(addressModel: AddressModel){
        val index = dataList.indexOfFirst {
            it.id == addressModel.id
        }
        if(index > -1){
            dataList[index] = addressModel
            notifyItemChanged(index)
        }

    }
    fun delete(id: Long){
        val index = dataList.indexOfFirst {
            it.id == id
        }
        if(index > -1){
            dataList.removeAt(index)
            notifyItemRemoved(index)
            // This rebinds the rows that shifted up. For example, removing index 2 from 5 items
            // leaves 4, so positions 2 and 3 are refreshed.
            notifyItemRangeChanged(index, dataList.size - index)
        }

    }


}
