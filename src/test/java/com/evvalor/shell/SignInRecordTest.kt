/*
 * Unit tests, without Robolectric, that parse sign-in JSON into SignInRecord and SignInBoonBean
 * with Gson and check the derived flags: whether today is signed, whether the streak was
 * interrupted, the reward type, and the amount converted from the server's units.
 */
package com.evvalor.shell

import com.evvalor.net.entity.SignInBoonBean
import com.evvalor.net.entity.SignInRecord
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sign-in record and day rewards the Boon tab reads, parsed as the server sends them. */
class SignInRecordTest {
    private val gson = Gson()
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    @Test
    fun todaySignedOnlyWhenLastTimeIsToday() {
        val now = System.currentTimeMillis()
        // lastTime is the current time, so it falls on today whatever time the test runs.
        val today = gson.fromJson("""{"days":3,"interrupt":0,"lastTime":$now}""", SignInRecord::class.java)
        assertTrue(today.isTodaySigned)
        assertFalse(today.isInterrupted)
        assertEquals(3, today.days)
        // A lastTime two days back is never today, and "interrupt":1 is what isInterrupted
        // reports.
        val twoDaysAgo = gson.fromJson("""{"days":3,"interrupt":1,"lastTime":${now - 2 * day}}""", SignInRecord::class.java)
        assertFalse(twoDaysAgo.isTodaySigned)
        assertTrue(twoDaysAgo.isInterrupted)
        // never signed: lastTime 0
        assertFalse(SignInRecord().isTodaySigned)
    }

    @Test
    fun dayRewardTypeAndAmountInYuan() {
        val coupon = gson.fromJson("""{"day":1,"type":0,"requireAmount":1000,"reduceAmount":800}""", SignInBoonBean::class.java)
        assertTrue(coupon.type is SignInBoonBean.Type.Coupon)
        // The JSON reduceAmount of 800 reads back as 8, so the getter divides the server value by
        // 100.
        assertEquals(8, coupon.reduceAmount)
        val card = gson.fromJson("""{"day":3,"type":1,"requireAmount":0,"reduceAmount":0}""", SignInBoonBean::class.java)
        // Type 0 maps to Type.Coupon and type 1 to Type.RecycleCard.
        assertTrue(card.type is SignInBoonBean.Type.RecycleCard)
    }
}
