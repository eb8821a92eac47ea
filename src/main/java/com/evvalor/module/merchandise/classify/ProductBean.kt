/*
 * Product parsed by Gson, with a price conversion read on demand.
 */
package com.evvalor.module.merchandise.classify

import com.evvalor.base.ktx.centToYuan
import com.google.gson.annotations.SerializedName

data class ProductBean(
    @SerializedName("skuId") var skuid: String = "",
) {
    @SerializedName("productName") var name : String = ""
    /**
     * Long.MAX_VALUE stays when the JSON omits price.
     */
    @SerializedName("price") var price: Long = Long.MAX_VALUE
    @SerializedName("productImg") var  picUrl: String = ""

    /**
     * No backing field; recomputed from price each read.
     */
    val priceCentToYuan: Long
        get() = price.centToYuan
}
