/*
 * Gson fills each search hit from JSON, and fields that are absent keep their defaults.
 */
package com.evvalor.module.merchandise.search.bean

import com.evvalor.base.ktx.centToYuan
import com.google.gson.annotations.SerializedName

/** 搜索商品结果 */
class SearchResult {

    /** 商品价格 */
    @SerializedName("skuPrice")
    var skuPrice = 0L

    /**
     * This is recomputed from skuPrice on each read.
     */
    val skuPriceYuan get() = skuPrice.centToYuan

    /** 商品名称 */
    @SerializedName("skuName")
    var skuName = ""

    /** 商品Id */
    @SerializedName("skuId")
    var skuId = ""

    /** 商品图片 */
    @SerializedName("skuImg")
    var skuImg = ""

}
