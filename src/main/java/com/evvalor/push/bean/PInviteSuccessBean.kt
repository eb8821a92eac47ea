/*
 * Gson payload for an invite push; a missing type key leaves the literal "type".
 */
package com.evvalor.push.bean

import com.google.gson.annotations.SerializedName

class PInviteSuccessBean {
    @SerializedName("invitedName")
    var invitedName: String = ""
    @SerializedName("type")
    var type: String = "type"
}
