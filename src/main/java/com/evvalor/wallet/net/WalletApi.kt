/*
 * Declares Retrofit endpoints for buying a box and reading its open result, charging the wallet
 * and reading its balance, checking and signing payments, listing coupons and recycle cards,
 * paging coin and diamond records, and pricing and recycling products. Suspend functions hand the
 * BaseResponse straight to a coroutine caller. The other functions return a Call, which the caller
 * must execute or enqueue itself. Most wallet and activity endpoints add a Config-Host: dev
 * request header.
 */
package com.evvalor.wallet.net

import com.evvalor.base.entity.BalanceInfo
import com.evvalor.base.entity.BaseListModel
import com.evvalor.base.entity.BaseResponse
import com.evvalor.base.entity.CouponModel
import com.evvalor.base.entity.OrderResult
import com.evvalor.base.entity.PayResult
import com.evvalor.base.entity.RecycleCardInfo
import com.evvalor.base.entity.UnboxResult
import com.evvalor.base.entity.WxPayReq
import com.evvalor.wallet.entity.RecordModel
import com.evvalor.wallet.entity.RecyclePriceInfo
import com.evvalor.wallet.entity.RecycleResultInfo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApi {

    /**
     * 开盒接口
     */
    @POST("api/v1/box/buyBox")
    suspend fun purchaseBox(
        @Query("boxId") id: Long,
        @Query("couponId") ticketId: String?,
        @Query("diamond") diamond: Int,
        @Query("coin") gold: Int,
        @Query("openType") openType: String,
    ): BaseResponse<OrderResult>


    /**
     * 查询开盒结果
     */
    @GET("api/v1/box/openBoxResult")
    suspend fun unbox(@Query("openBoxId") id: String): BaseResponse<List<UnboxResult>>


    /**
     * 微信充值参数获取
     * 0 微信/ 1 支付宝
     */
    @Headers("Config-Host:dev")
    @POST("api/v1/users/wallet/charge")
    fun chargeCoin(@Query("payChannel") payChannel: Int, @Query("amount") amount: Long): Call<BaseResponse<WxPayReq>>

    /**
     * 获取用户资产信息
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/users/wallet/balance")
    fun getUserBalance(): Call<BaseResponse<BalanceInfo>>

    /**
     * 0 微信/ 1 支付宝
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/payment/{id}?payChannel=0")
    fun checkPayResult(@Path("id") payOrderId: String): Call<BaseResponse<PayResult>>

    /**
     * 获取微信/支付宝充值唤起信息
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/payment/sign/{payOrderId}?payChannel=0")
    fun queryWxPayReq(@Path("payOrderId") payOrderId: String): Call<BaseResponse<WxPayReq>>

    /**
     * 优惠券接口
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/activity/coupon?pageIndex=0&pageSize=999999")
    fun queryCouponList(@Query("userId") userId: String, @Query("status") status: Int): Call<BaseResponse<BaseListModel<CouponModel>>>

    /**
     * 回收卡接口
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/activity/recycleCard?pageIndex=0&pageSize=999999")
    fun queryRecycleCardList(@Query("userId") userId: String, @Query("type") type: Int): Call<BaseResponse<BaseListModel<RecycleCardInfo>>>

    /**
     * 金币记录
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/users/wallet/gold/record?pageSize=20")
    suspend fun queryCoinRecordList(@Query("pageIndex") pageIndex: Int): BaseResponse<List<RecordModel>>

    /**
     * 钻石记录
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/users/wallet/diamond/record?pageSize=20")
    suspend fun queryDiamondRecordList(@Query("pageIndex") pageIndex: Int): BaseResponse<List<RecordModel>>

    /**
     * 计算回收价格
     */
    @POST("api/v1/box/cabinet/product/recycle/calcu")
    suspend fun calculateRecyclePrice(
        @Body body: RequestBody
    ): BaseResponse<RecyclePriceInfo>

    /**
     * 回收
     */
    @PUT("api/v1/box/cabinet/product/recycle")
    suspend fun recycleProduct(
        @Body body: RequestBody
    ): BaseResponse<RecycleResultInfo>


    /**
     * chargeCoin takes these values as its payChannel; checkPayResult and queryWxPayReq instead
     * fix payChannel=0 in their URLs.
     */
    companion object {
        const val CHANNEL_WX = 0
        const val CHANNEL_ALIPAY = 1
    }
}
