/*
 * Declares the search data contract: remote hot keywords and paged results, where null marks a
 * failed call, plus locally stored search history.
 */
package com.evvalor.module.merchandise.search

import com.evvalor.base.entity.BaseResponse
import com.evvalor.module.merchandise.search.bean.SearchResult

interface ISearchRepository {
    suspend fun fetchHotKeywords(): BaseResponse<List<String>>?
    suspend fun search(pageIndex: Int, content: String): BaseResponse<List<SearchResult>>?
    suspend fun saveSearchHistory(content: String)
    suspend fun getSearchHistory(): List<String>
    fun clearHistorySearchTag()
}
