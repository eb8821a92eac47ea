/*
 * Gson fills these fields from JSON keys of the same name, except ctime, which goes to
 * operateTime; isCoin has no mapping and stays true unless set.
 */
package com.evvalor.wallet.entity

import com.google.gson.annotations.SerializedName

class RecordModel {
    @SerializedName("operateNum")
    var operateNum: Int = 0

    @SerializedName("desc")
    var desc: String? = ""

    @SerializedName("ctime")
    var operateTime: String = ""

    @SerializedName("balanceType")
    var balanceType: String = ""

    @SerializedName("businessType")
    var businessType: String = ""

    var isCoin = true
}
