/*
 * Generic list wrapper that Gson fills from either a "lists" or "list" key, plus a total count.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

class BaseListModel<T> {
    @SerializedName(value = "lists", alternate = ["list"])
    var list: List<T>? = null

    @SerializedName("total")
    var total: Int? = 0
}
