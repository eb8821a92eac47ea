/*
 * Checks that getPushType matches names case-sensitively, maps other names to UnKnow, and gives an
 * empty typeStr for an empty name.
 */
package com.evvalor.push

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PushTypeTest {
    @Test
    fun typeNamesMatchCaseSensitivelyAndOthersAreUnknown() {
        assertTrue(PushType.getPushType("Coupon") is PushType.Coupon)
        assertTrue(PushType.getPushType("coupon") is PushType.UnKnow)
        assertEquals("", PushType.getPushType("").typeStr)
    }
}
