/*
 * Builds a JSON request body from an address, using the server's field names plus the current
 * user's id.
 */
package com.evvalor.base.entity

import com.evvalor.base.ktx.userManager
import com.evvalor.base.ktx.toJsonBody
import okhttp3.RequestBody

fun AddressModel.toJsonBody(): RequestBody {
    // If no user info is loaded, or getOrNull yields null, userId is sent as an empty string. Null
    // text fields are also sent as empty strings, while isDefault stays a boolean.
    val userId = userManager.userInfoLiveData.getValue()?.getOrNull()?.userId?.toString() ?: ""
    return mapOf(
        "id" to id.toString(),
        "receiver" to (receiverName ?: ""),
        "userId" to userId,
        "receiverPhone" to (receiverNumber ?: ""),
        "prov" to (receiverProvince ?: ""),
        "city" to (receiverCity ?: ""),
        "area" to (receiverRegion ?: ""),
        "street" to (receiverStreet ?: ""),
        "address" to (receiverAddressDetail ?: ""),
        "defaultAddress" to isDefault
    ).toJsonBody()
}
