/*
 * Gson payload for a new-box push with image and name; missing keys stay empty strings.
 */
package com.evvalor.push.bean

import com.google.gson.annotations.SerializedName

class PNewBoxBean {
    @SerializedName("img")
    var img: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("type")
    var type: String = ""
}
