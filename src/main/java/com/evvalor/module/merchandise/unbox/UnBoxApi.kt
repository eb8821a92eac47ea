/*
 * Retrofit GET that returns the goods of an opened box, sending id as the query openBoxId.
 */
package com.evvalor.module.merchandise.unbox

import com.evvalor.base.entity.BaseResponse
import com.evvalor.base.entity.UnboxResult

import retrofit2.http.GET
import retrofit2.http.Query

interface UnBoxApi {

    @GET("api/v1/box/openBoxResult")
    suspend fun unbox(@Query("openBoxId") id: String): BaseResponse<List<UnboxResult>>
}
