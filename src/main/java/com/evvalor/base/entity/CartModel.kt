/*
 * Cart line item parsed by Gson and passed between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must agree on field order and types. isChecked is never parcelled,
 * so it comes back false after unparcelling. The stored productTag value is not parcelled either;
 * it is recomputed from skuTag.
 */
package com.evvalor.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.evvalor.base.constants.ProductTag
import com.google.gson.annotations.SerializedName

class CartModel() : Parcelable {
    /**
     * Local selection flag with no SerializedName, so JSON never sets it.
     */
    var isChecked = false

    @SerializedName("boxOpenProductId")
    var boxOpenProductId: String? = ""

    @SerializedName("skuImg")
    var productImg: String? = ""

    @SerializedName("skuName")
    var skuName: String? = ""

    @SerializedName("skuTag")
    var skuTag: String? = ""

    // Always derived from skuTag; the stored value is only written by the setter
    var productTag: ProductTag = ProductTag.ORDINARY
        get() = ProductTag.getProductTagFromString(skuTag ?: "")

    @SerializedName("skuPrice")
    var skuPrice: Int = 0

    @SerializedName("recyclePrice")
    var recyclePrice: Int = 0

    @SerializedName("autoRecycleTime")
    var autoRecycleTime: Long = 0

    @SerializedName("openTime")
    var openTime: Long = 0

    /**
     * Reads in writeToParcel's order: three strings, two ints, skuTag, then two longs. Changing
     * the order in only one of the two methods shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        boxOpenProductId = parcel.readString()
        productImg = parcel.readString()
        skuName = parcel.readString()
        skuPrice = parcel.readInt()
        recyclePrice = parcel.readInt()
        skuTag = parcel.readString()
        autoRecycleTime = parcel.readLong()
        openTime = parcel.readLong()
    }

    /**
     * skuTag is written after the two prices, not beside the other strings; the reader expects
     * exactly this position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(boxOpenProductId)
        parcel.writeString(productImg)
        parcel.writeString(skuName)
        parcel.writeInt(skuPrice)
        parcel.writeInt(recyclePrice)
        parcel.writeString(skuTag)
        parcel.writeLong(autoRecycleTime)
        parcel.writeLong(openTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static field it needs to rebuild CartModel and its arrays
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CartModel> {
        override fun createFromParcel(parcel: Parcel): CartModel {
            return CartModel(parcel)
        }

        override fun newArray(size: Int): Array<CartModel?> {
            return arrayOfNulls(size)
        }
    }
}
