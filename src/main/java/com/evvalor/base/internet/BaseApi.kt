/*
 * Retrofit declarations for two POST calls to the account service, each returning a Call of
 * BaseResponse to be run by the caller.
 */
package com.evvalor.base.internet

import com.evvalor.base.entity.AccessInfo
import com.evvalor.base.entity.BaseResponse
import com.evvalor.base.entity.BindPhoneInfo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BaseApi {
    /**
     * The Config-Host header is read by HeaderInterceptor to swap in the account host configured
     * at runtime.
     */
    @POST("api/v1/users/login?type=weChat")
    @Headers("Config-Host:account")
    fun login(@Query("code") code: String) : Call<BaseResponse<AccessInfo>>

    @POST("api/v1/users/phone")
    @Headers("Config-Host:account")
    fun bindPhone(@Body body: RequestBody) : Call<BaseResponse<BindPhoneInfo>>
}
