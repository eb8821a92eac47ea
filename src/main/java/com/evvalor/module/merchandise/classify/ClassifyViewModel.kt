package com.evvalor.module.merchandise.classify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evvalor.base.internet.RequestClient
import com.evvalor.module.merchandise.McdApi

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClassifyViewModel() : ViewModel() {

    /**
     * Null means the request failed or returned no data, unlike an empty list.
     */
    var classifyList = MutableLiveData<List<ItemClassifyBean>>()

    var ldGoodList = MutableLiveData<List<ProductBean>>()

    var curClassifyItem: ItemClassifyBean? = null
    var curSkuPageIndex = 0

    /** The page request in flight, cancelled by the next one. */
    private var goodJob: Job? = null

    fun fetchClassifyList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val categoryApi = RequestClient.get().getService(McdApi::class.java)
                val response = categoryApi.getGoodCategory()

                when {
                    response.isSuccess() && response.data != null -> {
                        // postValue, since this runs on an IO thread where setValue would throw.
                        classifyList.postValue(response.data)
                    }

                    else -> classifyList.postValue(null)
                }

            } catch (e: Exception) {
                classifyList.postValue(null)
            }
        }
    }

    fun fetchGoodForClassify(item: ItemClassifyBean) {
        curClassifyItem = item
        curSkuPageIndex = 0

        // Clears the previous category's products before page 1 arrives.
        ldGoodList.postValue(ArrayList())
        // Pages are 1-based: index 0 after a reset means page 1 is requested next.
        fetchGood(curSkuPageIndex + 1, item)
    }

    fun fetchGood(pageIndex: Int, item: ItemClassifyBean) {
        // Another category, a refresh or a load-more cancels the request still in flight. Only the
        // call runs on IO; the answer is handled on the main thread, where the cancel runs, so a
        // late answer for the previous category is never posted.
        goodJob?.cancel()
        goodJob = viewModelScope.launch {
            try {
                val categoryApi = RequestClient.get().getService(McdApi::class.java)
                val response =
                    withContext(Dispatchers.IO) { categoryApi.getGoodForCategory(pageIndex, item.id) }
                val list = response.data

                when {
                    response.isSuccess() && list != null -> {
                        // Only advance the page index once the page has actually loaded
                        curSkuPageIndex = pageIndex
                        // Posts only this page, not the accumulated list.
                        ldGoodList.postValue(list)
                    }

                    else -> ldGoodList.postValue(null)
                }

            } catch (e: Exception) {
                // A cancelled request posts nothing; the one that replaced it answers.
                if (e !is CancellationException) ldGoodList.postValue(null)
            }
        }
    }

    fun refresh() {
        val item = curClassifyItem
        if (item == null) {
            return
        }

        // Reset before the request, so if it fails, loadMore asks for page 1 again.
        curSkuPageIndex = 0
        fetchGood(1, item)
    }

    fun loadMore() {
        val item = curClassifyItem ?: return
        val nextPageIndex = curSkuPageIndex + 1
        fetchGood(nextPageIndex, item)
    }
}
