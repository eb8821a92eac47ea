/*
 * Wraps a Gson-parsed reply with the payload under "result" and the status under "message".
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

class BaseResponse<T> {
    @SerializedName("result")
    var data: T? = null

    @SerializedName("message")
    var message: Message? = null

    /**
     * Returns false when message is absent; otherwise Message's own check decides.
     */
    fun isSuccess(): Boolean {
        return message?.isSuccess() ?: false
    }
}
