/*
 * Retrofit endpoints for hot keywords and paged search results, both wrapped in BaseResponse.
 */
package com.evvalor.module.merchandise.search

import com.evvalor.base.entity.BaseResponse
import com.evvalor.module.merchandise.search.bean.SearchResult
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("api/v1/general/search/hot/word")
    suspend fun fetchHotKeywords(): BaseResponse<List<String>>

    /**
     * Page size is fixed at 20; SearchRepository passes only page and keyword, so orderBy and
     * sequence are sent empty.
     */
    @GET("api/v1/general/search?pageSize=20")
    suspend fun search(
        @Query("pageIndex") pageIndex: Int,
        @Query("ct") ct: String,
        @Query("orderBy") orderBy: String = "",
        @Query("sequence") sequence: String = "",
    ): BaseResponse<List<SearchResult>>
}
