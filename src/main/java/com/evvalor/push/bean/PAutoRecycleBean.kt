package com.evvalor.push.bean

import com.google.gson.annotations.SerializedName

class PAutoRecycleBean {
    @SerializedName("name")
    var name: String = ""
    /**
     * JSON key "img" fills img; absent keys keep empty-string defaults.
     */
    @SerializedName("img")
    var img: String = ""
    @SerializedName("type")
    var type: String = ""
}
