/*
 * Holds diamond and gold balances filled by Gson; a field missing from the JSON stays 0.
 */
package com.evvalor.base.entity

import com.google.gson.annotations.SerializedName

class BalanceInfo {

    @SerializedName("diamond")
    var diamond: Int = 0

    /**
     * Coins in cents.
     */
    @SerializedName("gold")
    var gold: Int = 0
}
