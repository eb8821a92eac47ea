/*
 * Product item read by Gson from JSON, with the sku-prefixed keys mapped onto shorter property
 * names such as name and price.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

data class GoodBean(
    @SerializedName("id") var id: String,
    @SerializedName("skuName") var name: String = "",
    @SerializedName("skuPrice") var price: Int = 0,
    @SerializedName("skuImg") var picUrl: String = "",
    @SerializedName("skuTag") var productTag: String =""
)
