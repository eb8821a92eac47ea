package com.evvalor.cart.entity

import com.google.gson.annotations.SerializedName

    /**
     * 抽中的商品信息
     */
data class SkuInfo(

    @SerializedName("skuImg")
    var skuImg:String? = null,

    @SerializedName("boxOpenProductId")
    var boxOpenProductId:String? = null,

    @SerializedName("status")
    var status:Int = 0
)
