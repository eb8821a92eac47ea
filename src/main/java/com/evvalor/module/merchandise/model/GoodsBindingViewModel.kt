/*
 * Loads pages of boxes into boxListLiveData, choosing the hot list, the ascending price list or
 * the boxes containing goodsId by requestType. refreshData resets pageIndex to 0 and requests;
 * each requestBoxList advances it first. A null response or an exception steps it back, so the
 * next call asks for that page again.
 */
package com.evvalor.module.merchandise.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evvalor.base.api.BoxApi
import com.evvalor.base.entity.BoxPageInfo
import com.evvalor.base.internet.RequestClient

import kotlinx.coroutines.launch

class GoodsBindingViewModel : ViewModel() {

    /**
     * Last requested page; 0 means none yet, so the first request asks for page 1.
     */
    private var pageIndex: Int = 0

    /**
     * Any value other than BOX_HOT_TYPE or BOX_PRICE_TYPE, the empty default included, falls to
     * the goodsId lookup.
     */
    var requestType: String = ""

    //用于请求含有当前商品的所有盒子列表
    var goodsId: String = ""

    val boxListLiveData = MutableLiveData<BoxPageInfo>()

    fun refreshData() {
        pageIndex = 0
        requestBoxList()
    }

    fun requestBoxList() {
        // Incremented before launching, so repeated calls each take the next page number.
        pageIndex++
        viewModelScope.launch {
            try {
                val boxApi = RequestClient.get().getService(BoxApi::class.java)
                val response = when {
                    requestType == BoxApi.BOX_HOT_TYPE -> {
                        boxApi.getBoxList(BoxApi.BOX_HOT_TYPE, "", "", "", pageIndex)
                    }
                    requestType == BoxApi.BOX_PRICE_TYPE -> {
                        boxApi.getBoxList(BoxApi.BOX_PRICE_TYPE, "", "", BoxApi.BOX_PRICE_SORT_ASC, pageIndex)
                    }
                    else -> {
                        boxApi.getBoxListWithProductId(goodsId, pageIndex)
                    }
                }
                if (response.data == null) {
                    // If page 3 returns null, pageIndex drops to 2, page 2 is posted with a null
                    // list, and the next call asks for page 3 again.
                    boxListLiveData.value = BoxPageInfo(--pageIndex, null)
                    return@launch
                } else {
                    if (response.data!!.isEmpty()) {
                        // An empty list keeps pageIndex, unlike the null case.
                        boxListLiveData.value = BoxPageInfo(pageIndex, mutableListOf())
                        return@launch
                    }
                    boxListLiveData.value = BoxPageInfo(pageIndex, response.data)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                boxListLiveData.value = BoxPageInfo(--pageIndex, null)
            }
        }

    }

}
