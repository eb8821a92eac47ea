package com.evvalor.cart.entity

import com.google.gson.annotations.SerializedName

/**
 * 查看盲盒抽中详情
 */
data class BoxOrderInfo(

    @SerializedName("coverImg")
    var coverImg:String? = null, //封面图

    @SerializedName("boxOpenOrderId")
    var boxOpenOrderId: String? = null, //盲盒记录Id

    @SerializedName("boxName")
    var boxName:String? = null,

    @SerializedName("openTime")
    var openTime:Long = 0, //盲盒抽到的时间

    @SerializedName("boxTotalPrice")
    var boxTotalPrice:Long = 0, //盲盒金额

    @SerializedName("skuList")
    var skuList: List<SkuInfo>? = null, //抽中的商品列表

    //自定义
    var isExpand: Boolean = false//是否展开

)
