/*
 * Declares the suspend HTTP calls for the product category list and for paged products inside one
 * category, each wrapped in BaseResponse.
 */
package com.evvalor.module.merchandise

import com.evvalor.base.entity.BaseResponse
import com.evvalor.module.merchandise.classify.ItemClassifyBean
import com.evvalor.module.merchandise.classify.ProductBean
import retrofit2.http.GET
import retrofit2.http.Query

interface McdApi {
    @GET("api/v1/product/category")
    suspend fun getGoodCategory(): BaseResponse<List<ItemClassifyBean>>

    /**
     * Page size is fixed at 20 in the path, and the empty orderBy and sequence defaults still send
     * those query keys.
     */
    @GET("api/v1/product?pageSize=20")
    suspend fun getGoodForCategory(
        @Query("pageIndex") pageIndex: Int,
        @Query("categoryId") id: Long,
        @Query("orderBy") orderBy: String = "",
        @Query("sequence") sequence: String = ""
    ): BaseResponse<List<ProductBean>>
}
