/*
 * Gson-mapped sign-in reward for a day; type is rebuilt from the raw integer on each read, and
 * hasSigned is set locally.
 */
package com.evvalor.net.entity

import com.evvalor.base.ktx.centToYuan
import com.google.gson.annotations.SerializedName

data class SignInBoonBean(var day: Int, @SerializedName("type") private val rawType: Int = -1) {
    @SerializedName("requireAmount")
    var requireAmount: Int = 0 //满足amount可以领取

    //reduceAmount：以分为单位下发，在getter中换算成元。
    @SerializedName("reduceAmount")
    var reduceAmount: Int = 0
        get() = field.centToYuan


    /**
     * Gson skips transient fields, so this keeps its default until the app sets it.
     */
    @Transient
    var hasSigned: Boolean = false //已领取

    val type: Type
        get() = Type.getType(rawType)

    sealed class Type(var rawType: Int) {
        class Coupon(rawType: Int) : Type(rawType)
        class RecycleCard(rawType: Int) : Type(rawType)

        companion object {

            /**
             * Only 0 and 1 are accepted; any other value, including the default -1, throws when
             * type is read.
             */
            fun getType(type: Int): Type {
                return when (type) {
                    0 -> Coupon(type)
                    1 -> RecycleCard(type)
                    else -> throw Exception("input type not in Type defination!")
                }
            }
        }
    }
}
