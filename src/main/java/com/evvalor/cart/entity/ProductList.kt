package com.evvalor.cart.entity

import com.evvalor.base.entity.CartModel
import com.google.gson.annotations.SerializedName

/**
 * 货品列表
 */
class ProductList {
    /**
     * 列表
     */
    @SerializedName("list")
    var list: List<CartModel>? = null

    /**
     * 运费
     */
    @SerializedName("freight")
    var freight = 1500
}
