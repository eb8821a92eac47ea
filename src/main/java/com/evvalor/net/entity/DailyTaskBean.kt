/*
 * Gson-mapped daily task item whose raw type and status integers are turned into a Type subclass
 * and a finished flag on each read.
 */
package com.evvalor.net.entity

import com.google.gson.annotations.SerializedName

/**
 * 日任务item实体类
 */
data class DailyTaskBean(
    @SerializedName("type")
    private val rawType: Int = -1
) {
    @SerializedName("status")
    private var status: Int = 0 //完成状态

    val type: Type
        get() = Type.getType(rawType)

    /**
     * The getter reads status on every access and ignores the backing field, so this is true only
     * when status is 1.
     */
    public var hasFinished: Boolean = false
        get() = status == 1

    sealed class Type(var rawType: Int) {

        class OneShot(rawType: Int) : Type(rawType)
        class FiveShot(rawType: Int) : Type(rawType)

        class UnDefine(rawType: Int) : Type(rawType)

        companion object {

            /**
             * Maps 0 to OneShot and 1 to FiveShot; any other value, including the default -1,
             * becomes UnDefine instead of failing.
             */
            fun getType(type: Int): Type {
                return when (type) {
                    0 -> OneShot(type)
                    1 -> FiveShot(type)
                    else -> UnDefine(type)
                }
            }
        }
    }
}
