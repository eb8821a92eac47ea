/*
 * Per-state counts that Gson reads from a JSON object keyed by the numeric codes "1" to "5", each
 * mapped to a named field.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

class CabinetNumInfo {

    @SerializedName("4")
    var accomplish: Int = 0

    @SerializedName("2")
    var deliver: Int = 0

    @SerializedName("5")
    var recycled: Int = 0

    @SerializedName("1")
    var unpick: Int = 0

    @SerializedName("3")
    var unreceive: Int = 0

}
