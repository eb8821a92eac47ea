package com.evvalor.module.merchandise

import com.google.gson.annotations.SerializedName

//所有商品的实体类
data class GoodBean(
    var id: Long,
    @SerializedName("name")
    var name: String = "",
    var price: Double = Double.MAX_VALUE,
    @SerializedName("img")
    var picUrl: String = ""
)
