/*
 * Declares the Retrofit endpoints for the cart's cabinet products and orders: product counts, a
 * product list filtered by status, box orders, product detail, logistics, receipt confirmation and
 * two product-claim posts. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. Every reply is parsed as a BaseResponse wrapping the named type.
 */
package com.evvalor.cart.net

import com.evvalor.base.entity.BaseResponse
import com.evvalor.base.entity.CabinetNumInfo
import com.evvalor.base.entity.WxPayReq
import com.evvalor.cart.entity.BoxOrderInfo
import com.evvalor.cart.entity.ExpressInfo
import com.evvalor.cart.entity.OrderDetailBean
import com.evvalor.cart.entity.ProductList
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every endpoint sends the same Config-Host header, and each Path argument fills the URL segment
 * of the same name. The two claim posts take a RequestBody that the caller must build, because no
 * fields are declared here. Only the shipping variant answers with a WxPayReq; the other's data is
 * typed Any.
 */
interface OrderApi {

    /**
     * 查询柜子可用商品，数量
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/box/cabinet/product/num")
    fun getCabinetNum(): Call<BaseResponse<CabinetNumInfo>>

    /**
     * 查询订单列表
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/box/cabinet/product")
    fun queryOrderList(
        @Query("status") status: Int
    ): Call<BaseResponse<ProductList>>


    /**
     * 柜子列表
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/box/open/order")
    fun queryBoxOrder(): Call<BaseResponse<List<BoxOrderInfo>>>


    /**
     * 查询订单详情
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/box/cabinet/product/detail/{boxOpenProductId}")
    fun getOrderDetail(
        @Path("boxOpenProductId") boxOpenProductId: String
    ): Call<BaseResponse<OrderDetailBean>>


    /**
     * 查询快递详情
     */
    @Headers("Config-Host:dev")
    @GET("api/v1/order/logistics/{orderId}")
    fun queryExpress(
        @Path("orderId") orderId: String,
    ): Call<BaseResponse<ExpressInfo>>


    /**
     * 确认收货
     */
    @Headers("Config-Host:dev")
    @PUT("api/v1/order/confirm/{orderId}")
    fun confirmOrder(
        @Path("orderId") orderId: String,
    ): Call<BaseResponse<Any>>


    /**
     * 申领商品 【综合表单】
     */
    @Headers("Config-Host:dev")
    @POST("api/v1/box/cabinet/product/take")
    fun pickUpProductsNoShipping(
        @Body body: RequestBody
    ): Call<BaseResponse<Any>>


    /**
     * 申领商品 【物流表单]
     */
    @Headers("Config-Host:dev")
    @POST("api/v1/box/cabinet/product/take/pay")
    fun pickUpProductsShipping(
        @Body body: RequestBody
    ): Call<BaseResponse<WxPayReq>>
}
