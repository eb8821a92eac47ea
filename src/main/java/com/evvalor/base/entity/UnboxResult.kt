/*
 * Describes one item won from opening a box. Gson fills it from JSON, and Android passes it
 * between components as a Parcelable. The Parcel constructor and writeToParcel must handle all
 * seventeen fields in the same order and with matching types, because a Parcel stores values
 * without names. toCardModel copies the display fields into a CartModel, and the CREATOR companion
 * rebuilds instances from a Parcel through that constructor.
 */
package com.evvalor.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.base.constants.ProductTag
import com.google.gson.annotations.SerializedName

/**
 * The no-argument primary constructor lets Gson create an instance with these defaults, then
 * overwrite only the keys present in the JSON.
 */
class UnboxResult() : Parcelable {
    @SerializedName("id")
    var id = 0L

    @SerializedName("productId")
    var productId = 0L

    @SerializedName("boxOpenOrderId")
    var boxOpenOrderId = 0L

    @SerializedName("status")
    var status = ""

    @SerializedName("boxProductId")
    var boxProductId = 0L

    @SerializedName("skuPrice")
    var skuPrice = 0

    @SerializedName("skuName")
    var skuName = ""

    @SerializedName("userId")
    var userId = ""

    @SerializedName("operateType")
    var operateType = ""

    @SerializedName("operateId")
    var operateId = 0L

    @SerializedName("orderId")
    var orderId = 0L

    @SerializedName("ctime")
    var ctime = ""

    @SerializedName("skuId")
    var skuId = ""

    @SerializedName("skuImg")
    var skuImg = ""

    @SerializedName("skuTag")
    var skuTag = ProductTag.ORDINARY.value

    @SerializedName("autoRecycleTime")
    var autoRecycleTime = ""

    @SerializedName("pkg")
    var pkg = ""

    /**
     * Reads the fields in exactly writeToParcel's order, and turns any null string read back into
     * an empty string so the properties stay non-null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        productId = parcel.readLong()
        boxOpenOrderId = parcel.readLong()
        status = parcel.readString() ?: ""
        boxProductId = parcel.readLong()
        skuPrice = parcel.readInt()
        skuName = parcel.readString() ?: ""
        userId = parcel.readString() ?: ""
        operateType = parcel.readString() ?: ""
        operateId = parcel.readLong()
        orderId = parcel.readLong()
        ctime = parcel.readString() ?: ""
        skuId = parcel.readString() ?: ""
        skuImg = parcel.readString() ?: ""
        skuTag = parcel.readString() ?: ""
        autoRecycleTime = parcel.readString() ?: ""
        pkg = parcel.readString() ?: ""
    }

    /**
     * A new field needs a write here and a read at the same position in the Parcel constructor,
     * otherwise every later value is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(productId)
        parcel.writeLong(boxOpenOrderId)
        parcel.writeString(status)
        parcel.writeLong(boxProductId)
        parcel.writeInt(skuPrice)
        parcel.writeString(skuName)
        parcel.writeString(userId)
        parcel.writeString(operateType)
        parcel.writeLong(operateId)
        parcel.writeLong(orderId)
        parcel.writeString(ctime)
        parcel.writeString(skuId)
        parcel.writeString(skuImg)
        parcel.writeString(skuTag)
        parcel.writeString(autoRecycleTime)
        parcel.writeString(pkg)
    }

    /**
     * Copies five display fields. The numeric id becomes the string boxOpenProductId, so 42
     * becomes "42".
     */
    fun toCardModel(): CartModel {
        val model: CartModel = CartModel()
        model.boxOpenProductId = id.toString()
        model.skuName = skuName
        model.productImg = skuImg
        model.skuPrice = skuPrice
        model.skuTag = skuTag
        return model
    }

    /**
     * Returns zero because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances. newArray returns an array of nulls for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<UnboxResult> {
        override fun createFromParcel(parcel: Parcel): UnboxResult {
            return UnboxResult(parcel)
        }

        override fun newArray(size: Int): Array<UnboxResult?> {
            return arrayOfNulls(size)
        }
    }
}
