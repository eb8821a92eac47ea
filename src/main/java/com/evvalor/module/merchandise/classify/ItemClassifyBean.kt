/*
 * Category with Gson-mapped id and name.
 */
package com.evvalor.module.merchandise.classify

import com.google.gson.annotations.SerializedName

data class ItemClassifyBean(
    @SerializedName("id") var id: Long,
    @SerializedName("name") var name: String) {

    /**
     * Transient keeps this flag out of Gson.
     */
    @Transient
    var isSelected = false
}
