/*
 * Gson model of one box's details, exposed through IMysteryBoxModel as a string id, the first
 * product's image, the name and the price as coin. Nested Product entries carry per-item tags read
 * through ProductTagAdapter. Probability holds odds read from keys named after the tags. Derived
 * properties compute the price shown for novice boxes and for a five-box combo.
 */
package com.evvalor.base.entity

import com.evvalor.base.constants.ProductTag
import com.evvalor.base.constants.ProductTagAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class BoxDetail : IMysteryBoxModel {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("skuPrice")
    var price: Int = 0

    @SerializedName("productNum")
    var productNum: Int = 0

    @SerializedName("skuName")
    var name: String = ""

    @SerializedName("products")
    var products: List<Product> = listOf()

    @SerializedName("probability")
    var probability: Probability = Probability()

    @SerializedName("isNovice")
    var isNovice: String = "NO"


    override fun getBoxId(): String {
        return id.toString()
    }

    override fun getImgUrl(): String {
        // Returns an empty string when products is empty, so callers never get null.
        return products.firstOrNull()?.img ?: ""
    }

    override fun getTitle(): String {
        return name
    }

    override fun getCoin(): Int {
        return price
    }

    /**
     * Any isNovice other than exactly "NO" yields 100. For example, price 30 with "NO" stays 30,
     * while "YES" or an unexpected value gives 100.
     */
    val realPrice: Int
        get() = if (isNovice == "NO") price else 100

    /**
     * Uses the plain price, not realPrice, so price 30 gives 150 even for a novice box.
     */
    val comboPrice: Int
        get() = price * 5

    /**
     * Only an exact "YES" counts. An unknown isNovice value therefore gets realPrice 100 but is
     * still not a new-user box.
     */
    val isNewUserBox: Boolean
        get() = isNovice == "YES"


    class Product {
        @SerializedName("id")
        var id: Long = 0

        @SerializedName("skuPrice")
        var price: Long = 0

        @SerializedName("skuId")
        var skuId: String = ""

        @SerializedName("skuName")
        var name: String = ""

        @SerializedName("skuImg")
        var img: String = ""

        @SerializedName("skuTag")
        @JsonAdapter(ProductTagAdapter::class)
        var productTag: ProductTag = ProductTag.ORDINARY
    }

    class Probability {
        @SerializedName("HIDDEN")
        var hidden: Double = 0.0

        @SerializedName("ORDINARY")
        var ordinary: Double = 0.0

        @SerializedName("RARE")
        var rare: Double = 0.0

        @SerializedName("SUPREME")
        var supreme: Double = 0.0
    }
}
