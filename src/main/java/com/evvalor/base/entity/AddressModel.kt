/*
 * Delivery address model that Gson fills using the server's field names and that Android passes
 * between components as a Parcelable. writeToParcel and createFromParcel must handle the fields in
 * the same order: id, then the seven strings in constructor order, then isDefault. Adding a field
 * therefore means changing both.
 */
package com.evvalor.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressModel(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("receiverPhone") var receiverNumber: String? = "",
    @SerializedName("receiver") var receiverName: String? = "",
    @SerializedName("prov") var receiverProvince: String? = "",
    @SerializedName("city") var receiverCity: String? = "",
    @SerializedName("area") var receiverRegion: String? = "",
    @SerializedName("street") var receiverStreet: String? = "",
    @SerializedName("address") var receiverAddressDetail: String? = "",
    @SerializedName("defaultAddress") var isDefault: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(receiverNumber)
        parcel.writeString(receiverName)
        parcel.writeString(receiverProvince)
        parcel.writeString(receiverCity)
        parcel.writeString(receiverRegion)
        parcel.writeString(receiverStreet)
        parcel.writeString(receiverAddressDetail)
        // isDefault is written as 1 or 0, and it reads back as true for any nonzero int.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun getFullAddress(): String {
        // The parts are joined with no separator, so empty parts simply drop out.
        return "${receiverProvince}${receiverCity}${receiverRegion}${receiverStreet}${receiverAddressDetail}"
    }

    companion object CREATOR : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel {
            return AddressModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
