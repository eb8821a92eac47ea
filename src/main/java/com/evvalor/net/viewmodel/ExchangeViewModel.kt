/*
 * Loads the diamond exchange goods list one page at a time and publishes each page through a
 * LiveData. Both entry points share the page counter: a refresh resets it to zero, and each load
 * increments it before the coroutine request runs.
 */
package com.evvalor.net.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalor.base.api.BoxApi
import com.evvalor.base.entity.DiamondExchangePageInfo
import com.evvalor.base.internet.RequestClient
import kotlinx.coroutines.launch

class ExchangeViewModel : ViewModel() {

    var mExchangeLiveData = MutableLiveData<DiamondExchangePageInfo?>()

    private var pageIndex = 0

    fun refreshData() {
        pageIndex = 0
        requestMoreData()
    }

    fun requestMoreData() {

        // Advance to the next page; rolled back if the request yields nothing
        ++pageIndex

        viewModelScope.launch {
            val response = runCatching {
                RequestClient.get().getService(BoxApi::class.java)
                    .getDiamondExchangeList(pageIndex)
            }.getOrNull()

            // A thrown error (swallowed by runCatching) and a null body are handled alike:
            // observers get null, and the next call retries the same page number.
            if (response == null || response.data == null) {
                --pageIndex
                mExchangeLiveData.value = null
                return@launch
            }


            val pageInfo = DiamondExchangePageInfo().apply {
                curPageIndex = pageIndex
                response.data!!.also {
                    goodsList = it
                }
            }

            mExchangeLiveData.value = pageInfo
        }
    }
}
