/*
 * Declares Retrofit endpoints for box listings, recently unpacked products, the diamond exchange
 * list, the home banner and the novice box. Each is a suspend call whose payload arrives wrapped
 * in BaseResponse. Paged calls fix pageSize in the path and take only pageIndex as a query, so
 * callers move through pages by index alone. The companion constants are the strings to pass as
 * the type and sort queries of getBoxList.
 */
package com.evvalor.base.api

import com.evvalor.base.entity.BannerInfo
import com.evvalor.base.entity.BaseResponse
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.entity.DiamondExchangePageInfo
import com.evvalor.base.entity.NewNoviceBannerInfo
import com.evvalor.base.entity.RecentlyGoodInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface BoxApi {
    companion object{
        const val BOX_HOT_TYPE = "BOX_HOT"
        const val BOX_NEW_TYPE = "BOX_NEW"
        const val BOX_COMPLEX_TYPE = "BOX_COMPLEX"
        const val BOX_PRICE_TYPE = "BOX_PRICE"
        /**
         * This is the same value that getBoxListWithProductId hard-codes as its type, so both
         * calls ask for SKU boxes.
         */
        const val BOX_PRODUCT_TYPE = "BOX_SKU"
        const val BOX_RECOMMEND_TYPE = "BOX_RECOMMEND"
        const val BOX_NOVICE_TYPE = "BOX_NOVICE"

        const val BOX_PRICE_SORT_DESC = "DESC"
        const val BOX_PRICE_SORT_ASC = "ASC"
    }

    /**
     * Retrofit appends type, price bounds, sort and pageIndex to the fixed pageSize of 20. The
     * price bounds are sent as the given strings.
     */
    @GET("api/v1/box/boxList?pageSize=20")
    suspend fun getBoxList(
        @Query("type") type: String,
        @Query("minPrice") minPrice: String,
        @Query("maxPrice") maxPrice: String,
        @Query("sort") sort: String,
        @Query("pageIndex") pageIndex: Int,
    ): BaseResponse<List<BoxInfo>>

    @GET("api/v1/box/boxList?type=BOX_SKU&pageSize=20")
    suspend fun getBoxListWithProductId(
        @Query("skuId") productId: String,
        @Query("pageIndex") pageIndex: Int
    ): BaseResponse<List<BoxInfo>>

    @GET("api/v1/box/recentBoxProductList?pageSize=30")
    suspend fun getRecentlyUnpackedList(
        @Query("pageIndex") pageIndex: Int,
    ): BaseResponse<List<RecentlyGoodInfo>>

    @GET("api/v1/product/dimond?pageSize=30")
    suspend fun getDiamondExchangeList(
        @Query("pageIndex") pageIndex: Int,
    ): BaseResponse<List<DiamondExchangePageInfo.DiamondExchangeInfo>>

    @GET("api/v1/box/banner")
    suspend fun getHomeBanner(): BaseResponse<List<BannerInfo>>

    @GET("api/v1/box/show/novice")
    suspend fun getNewUserBoxInfo(): BaseResponse<NewNoviceBannerInfo>
}
