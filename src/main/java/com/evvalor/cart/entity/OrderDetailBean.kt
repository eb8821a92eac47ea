/*
 * Gson-filled detail of one order, holding product, receiver and logistics fields plus open-box,
 * take and auto-recycle times as Long values that stay 0 when absent.
 */
package com.evvalor.cart.entity

import com.evvalor.base.constants.ProductTag
import com.google.gson.annotations.SerializedName

/**
 * 订单详情
 */
class OrderDetailBean {

    @SerializedName("autoRecycleTime")
    var autoRecycleTime: Long = 0L

    @SerializedName("openBoxTime")
    var openBoxTime: Long = 0L

    @SerializedName("orderId")
    var orderId: String? = null

    @SerializedName("skuPrice")
    var skuPrice: Int = 0

    @SerializedName("takeTime")
    var takeTime: Long = 0L

    @SerializedName("skuName")
    var skuName: String = ""

    /**
     * JSON key skuImg lands in productImg, so renaming this property does not change the wire
     * name.
     */
    @SerializedName("skuImg")
    var productImg: String= ""

    /**
     * Raw nullable tag; the productTag getter turns null into an empty string before parsing it.
     */
    @SerializedName("skuTag")
    var skuTag: String? = ""

    @SerializedName("receiverName")
    var receiverName: String = ""

    @SerializedName("receiverPhone")
    var receiverPhone: String = ""

    @SerializedName("address")
    var address: String = ""

    @SerializedName("logisticsNo")
    var logisticsNo: String? = ""


    /**
     * 商品标签，读取时总是由 skuTag 计算
     */
    var productTag: ProductTag = ProductTag.ORDINARY
        get() = ProductTag.getProductTagFromString(skuTag ?: "")
}
