/*
 * Declares the Retrofit endpoints for user info, logout, push and invitation binding, phone
 * verification and binding, the free diamond reward, and shipping addresses. Most methods return a
 * Call that the caller executes. bindInvitation and givingDiamond are suspend functions that
 * return the BaseResponse directly, and they are the only two without a Config-Host header. All
 * other methods send Config-Host with the value dev or account.
 */
package com.evvalor.module.user.net

import com.evvalor.base.entity.AddressModel
import com.evvalor.base.entity.BaseResponse
import com.evvalor.base.entity.UserInfo
import com.evvalor.module.user.entity.BindPhoneInfo
import com.evvalor.module.user.entity.BindPushIdResult
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The address list, add, modify and delete calls share the path api/v1/users/address, while the
 * detail call uses api/v1/my/shipping/address. Add and modify take a RequestBody the caller has
 * already built. The givingDiamond path starts with a slash, so Retrofit resolves it from the host
 * root and not from the base URL's path.
 */
interface UserApi {
    /**
     * Takes no parameters; the response wraps a UserInfo.
     */
    @GET("api/v1/users")
    @Headers("Config-Host:dev")
    fun queryUserInfo(): Call<BaseResponse<UserInfo>>


    /**
     * 退出登录
     */
    @POST("api/v1/users/logout")
    @Headers("Config-Host:account")
    fun logout(): Call<BaseResponse<Any>>


    @FormUrlEncoded
    @POST("api/v1/users/pushId")
    @Headers("Config-Host:dev")
    fun bindPushId(@Field("pushId") pushId: String): Call<BaseResponse<BindPushIdResult>>

    /**
     * Posts invitationCode as a form field and returns the BaseResponse directly instead of a
     * Call.
     */
    @FormUrlEncoded
    @POST("api/v1/users/invitation/bind")
    suspend fun bindInvitation(@Field("invitationCode") invitationCode: String): BaseResponse<Any>


    /**
     * 获取验证码
     */
    @GET("api/v1/users/message/code")
    @Headers("Config-Host:account")
    fun getCode(@Query("phoneNumber")phone: String): Call<BaseResponse<Any>>

    /**
     * 绑定手机号
     */
    @POST("api/v1/users/phone")
    @Headers("Config-Host:account")
    fun bindPhone(@Body params: Map<String, String>): Call<BaseResponse<BindPhoneInfo>>

    /**
     * 领取免费钻石
     */
    @PUT("/api/v1/activity/giving/diamond")
    suspend fun givingDiamond(): BaseResponse<Any>

    /**
     * 获取地址列表
     */
    @GET("api/v1/users/address")
    @Headers("Config-Host:dev")
    fun queryAddressList(): Call<BaseResponse<List<AddressModel>>>

    /**
     * 获取单个地址详情
     */
    @GET("api/v1/my/shipping/address/{id}")
    @Headers("Config-Host:dev")
    fun queryAddressDetail(@Path("id") id: Long): Call<BaseResponse<AddressModel>>

    /**
     * 添加地址
     */
    @POST("api/v1/users/address")
    @Headers("Config-Host:dev")
    fun addAddress(@Body body: RequestBody): Call<BaseResponse<Any>>

    /**
     * 修改地址
     */
    @PUT("api/v1/users/address")
    @Headers("Config-Host:dev")
    fun modifyAddress(@Body body: RequestBody): Call<BaseResponse<Any>>

    /**
     * 删除地址
     */
    @DELETE("api/v1/users/address/{id}")
    @Headers("Config-Host:dev")
    fun deleteAddress(@Path("id") id: Long): Call<BaseResponse<Any>>
}
