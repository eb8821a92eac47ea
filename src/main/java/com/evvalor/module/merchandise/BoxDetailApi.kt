package com.evvalor.module.merchandise

import com.evvalor.base.entity.BaseResponse
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.BoxInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface BoxDetailApi {
    @GET("api/v1/box/boxDetail")
    suspend fun boxInfo(@Query("boxId") id: String): BaseResponse<BoxDetail>

    /**
     * The recommended boxes for a box, from the general box list with type BOX_RECOMMEND.
     */
    @GET("api/v1/box/boxList?type=BOX_RECOMMEND&pageSize=20")
    suspend fun getBoxDetailRecommend(
        @Query("boxId") boxId: String,
        @Query("pageIndex") pageIndex: Int
    ): BaseResponse<List<BoxInfo>>
}
