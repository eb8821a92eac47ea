/*
 * Server reply carrying a status code, optional message text and server time; success is judged
 * from the code alone.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

data class Message(
        @SerializedName("code") var code: Int = 0,
        @SerializedName("messageInfo") var message: String? = null,
        @SerializedName("serverTime") var serverTime: Long = 0
) {
    /**
     * True for either 200 or 2000, so the default code of 0 counts as failure.
     */
    fun isSuccess(): Boolean {
        return (code == CODE_SUCCESS || code == SERVICE_CODE_SUCCESS)
    }

    companion object {
        const val SERVICE_CODE_SUCCESS = 2000
        const val CODE_SUCCESS = 200
    }
}
