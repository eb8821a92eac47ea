/*
 * Gson-mapped sign-in summary where days and interrupt come from the server, and lastTime is
 * checked against the current clock to tell whether today's sign-in is done.
 */
package com.evvalor.net.entity

import com.evvalor.base.utils.DateUtils
import com.google.gson.annotations.SerializedName

/**
 * 签到实体记录用的 如果当前时间和记录的最后一次签到时间是同一天，就是当天已签到。
 */
class SignInRecord {
    @SerializedName("days")
    var days: Int = 0

    @SerializedName("interrupt")
    var interrupt: Int = 0

    @SerializedName("lastTime")
    var lastTime: Long = 0

    val isInterrupted: Boolean
        get() = interrupt == 1


    val isTodaySigned: Boolean
        get() = DateUtils.isSameDay(System.currentTimeMillis(), lastTime)


}
