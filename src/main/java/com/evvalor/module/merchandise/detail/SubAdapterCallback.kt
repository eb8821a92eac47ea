/*
 * Contract between a sub-adapter and its host screen: the adapter reads box detail and
 * recommendation state as LiveData observed through lifecycleOwner, and passes user clicks and the
 * product-list header position back through callbacks.
 */
package com.evvalor.module.merchandise.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.utils.State

interface SubAdapterCallback {
    val host: AppCompatActivity
    val info: LiveData<State<BoxDetail>>
    val recommends: LiveData<State<List<BoxInfo>>>
    val lifecycleOwner: LifecycleOwner

    fun onAllProductLabelClick()
    fun onHeaderClick()
    fun onRecommendBoxItemClick(boxInfo: BoxInfo)
    fun onProductListHeaderOffset(rect: IntArray)
    fun onProductClick(data: BoxDetail.Product)
}
