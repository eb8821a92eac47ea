/*
 * Holds the state of a merchandise search screen: saved history and hot keywords, then paged
 * results for one keyword. A keyword search or a refresh resets curPageIndex to 0 and asks for
 * page 1. loadMore asks for the page after the last one that succeeded. Results reach the UI
 * through LiveData, and each failure is posted as a true flag.
 */
package com.evvalor.module.merchandise.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalor.base.entity.BaseResponse
import com.evvalor.module.merchandise.search.bean.SearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel : ViewModel() {

    private val repository: ISearchRepository = SearchRepository()

    /** 搜索历史 */
    private val _history = MutableLiveData<List<String>>()
    /** 热搜列表 */
    private val _hotSearch = MutableLiveData<List<String>>()
    /** 搜索商品结果 */
    private val _searchResult = MutableLiveData<List<SearchResult>>()

    /**
     * These are read-only views of the private MutableLiveData, so only this class can post to
     * them.
     */
    val history: LiveData<List<String>> = _history
    val hotSearch: LiveData<List<String>> = _hotSearch
    val searchResult: LiveData<List<SearchResult>> = _searchResult

    /** 当前搜索结果页数 */
    var curPageIndex = 0

    /** 是否正在展示搜索结果 */
    var inSearchedLayer = false

    /** 当前搜索关键词 */
    var curKeyWord = ""

    /** 搜索商品接口失败回调 */
    val reqSearchFailed = MutableLiveData<Boolean>()

    /** 热搜接口失败回调 */
    val reqHotTagFailed = MutableLiveData<Boolean>()

    /** 进行中的搜索请求 */
    private var searchJob: Job? = null

    /**
     * 搜索按钮点击事件
     */
    fun searchKeyWord(content: String) {
        curPageIndex = 0
        curKeyWord = content
        // Saving history runs in its own coroutine and is not awaited, so the search below does
        // not wait for it.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveSearchHistory(content)
        }
        // Page numbers start at 1, so with curPageIndex reset to 0 this asks for page 1.
        requestSearch(curPageIndex + 1, content)
    }

    /**
     * 根据 页数/关键词 向后台请求搜索结果
     */
    fun requestSearch(pageIndex: Int, content: String) {
        // A new search, refresh or load-more cancels the request still in flight. Only the call
        // runs on IO; the answer is handled on the main thread, where the cancel runs, so a late
        // answer to an earlier request is never posted.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val resData = withContext(Dispatchers.IO) { repository.search(pageIndex, content) }
            if (resData != null && resData.isSuccess() && resData.data != null) {
                // This is set only on success. A failed load-more for page 3 leaves curPageIndex
                // at 2, so the next loadMore asks for page 3 again.
                curPageIndex = pageIndex
                // Each page replaces the posted list rather than adding to it.
                _searchResult.postValue(resData.data)
            } else {
                // A null response, an unsuccessful response and missing data all post the same
                // flag.
                reqSearchFailed.postValue(true)
            }
        }
    }

    /**
     * 下拉刷新
     */
    fun refresh() {
        curPageIndex = 0
        requestSearch(curPageIndex + 1, curKeyWord)
    }

    /**
     * 上拉加载更多
     */
    fun loadMore() {
        requestSearch(curPageIndex + 1, curKeyWord)
    }

    /**
     * 拉取搜索历史和热搜
     */
    fun loadHistoryAndHotTag() {
        // The history and hot-keyword loads are independent coroutines, and either may finish
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            val list = repository.getSearchHistory()
            _history.postValue(list)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val resData = repository.fetchHotKeywords()
            if (resData != null && resData.isSuccess() && resData.data != null) {
                _hotSearch.postValue(resData.data)
            } else {
                reqHotTagFailed.postValue(true)
            }
        }
    }

    /**
     * 清除历史搜索记录
     */
    fun cleanHistorySearchTag() {
        // This is called on the caller's thread, and _history is not reposted here.
        repository.clearHistorySearchTag()
    }
}
