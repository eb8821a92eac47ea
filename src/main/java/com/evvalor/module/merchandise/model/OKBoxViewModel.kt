/*
 * Pages through a box list filtered by type, price range and price sort, posting each page to
 * boxLiveData. requestComplexBox, requestNewBox and requestPriceBox go through request, which
 * resets page, sort and range. setPriceRange keeps type and sort but restarts paging.
 * requestMoreBox loads the next page with the current filters, stepping pageIndex back on null
 * data or an exception.
 */
package com.evvalor.module.merchandise.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evvalor.base.api.BoxApi
import com.evvalor.base.entity.BoxPageInfo
import com.evvalor.base.internet.RequestClient

import kotlinx.coroutines.launch

class OKBoxViewModel : ViewModel() {

    private var pageIndex: Int = 0

    /**
     * Read by requestMoreBox for every page; only request changes it.
     */
    var curType = BoxApi.BOX_COMPLEX_TYPE
    var priceSortType = ""

    private var lowPrice = ""
    private var highPrice = ""

    val boxLiveData = MutableLiveData<BoxPageInfo>()

    fun requestComplexBox() {
        request(BoxApi.BOX_COMPLEX_TYPE)
    }

    fun requestNewBox() {
        request(BoxApi.BOX_NEW_TYPE)
    }

    fun requestPriceBox(priceSortType: String) {
        request(BoxApi.BOX_PRICE_TYPE, priceSortType)
    }

    /**
     * Keeps curType and priceSortType: after requestPriceBox(BoxApi.BOX_PRICE_SORT_ASC), this
     * loads page 1 of ascending boxes within the range.
     */
    fun setPriceRange(lowPrice: String, highPrice: String) {
        this.lowPrice = lowPrice
        this.highPrice = highPrice
        pageIndex = 0
        requestMoreBox()
    }

    private fun request(type: String, priceSortType: String = "") {
        pageIndex = 0
        this.priceSortType = priceSortType
        // Switching type clears any price range set earlier.
        lowPrice = ""
        highPrice = ""
        curType = type
        requestMoreBox()
    }

    fun requestMoreBox() {
        // After a reset to 0 this asks for page 1.
        pageIndex++
        viewModelScope.launch {
            try {
                val boxApi = RequestClient.get().getService(BoxApi::class.java)
                val response = boxApi.getBoxList(curType, lowPrice, highPrice, priceSortType, pageIndex)
                if (response.data == null) {
                    // The page posted is the decremented one, so the next call retries the same
                    // page.
                    boxLiveData.value = BoxPageInfo(--pageIndex, null)
                    return@launch
                } else {
                    if (response.data!!.isEmpty()) {
                        boxLiveData.value = BoxPageInfo(pageIndex, mutableListOf())
                        return@launch
                    }
                    boxLiveData.value = BoxPageInfo(pageIndex, response.data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                boxLiveData.value = BoxPageInfo(--pageIndex, null)
            }
        }

    }
}
