/*
 * Coupon entity that is parsed by Gson and is Parcelable, with a display name chosen by
 * businessType. Only id, businessType, reduceAmount and requireAmount cross the parcel, so
 * couponType comes back as 0.
 */
package com.evvalor.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CouponModel() : Parcelable {
    /**
     * Has no SerializedName and is not parcelled, so it is set only by code that creates the
     * object.
     */
    var couponType: Int = 0;

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("businessType")
    var businessType: Int = 0

    @SerializedName("reduceAmount")
    var reduceAmount: Int = 0

    @SerializedName("requireAmount")
    var requireAmount: Int = 0

    /**
     * Codes 0, 1 and 2 map to the new-user, sign-in and daily-task coupon labels. Any other value,
     * such as 5, gets the generic gifted-coupon label.
     */
    val name: String
        get() = when (businessType) {
            0 -> "新人优惠券"
            1 -> "签到赠送优惠券"
            2 -> "每日任务赠送优惠券"
            else -> "赠送优惠券"
        }


    /**
     * Must match writeToParcel's order exactly: the long id first, then three ints.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        businessType = parcel.readInt()
        reduceAmount = parcel.readInt()
        requireAmount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(businessType)
        parcel.writeInt(reduceAmount)
        parcel.writeInt(requireAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponModel> {
        override fun createFromParcel(parcel: Parcel): CouponModel {
            return CouponModel(parcel)
        }

        override fun newArray(size: Int): Array<CouponModel?> {
            return arrayOfNulls(size)
        }
    }

}
