/*
 * Gson-mapped banner entry: JSON "boxId" fills id and "img" fills picUrl.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

data class BannerInfo(

    @SerializedName("boxId")
    var id: String,

    var sort: Int = 0,

    @SerializedName("img")
    var picUrl: String = "",
)
