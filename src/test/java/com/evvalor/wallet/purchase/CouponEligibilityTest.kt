/*
 * Checks that filterWithBoxPrice keeps a coupon only when the box price is at least its
 * requireAmount.
 */
package com.evvalor.wallet.purchase

import com.evvalor.base.entity.CouponModel
import com.evvalor.base.entity.filterWithBoxPrice
import org.junit.Assert.assertEquals
import org.junit.Test

class CouponEligibilityTest {
    @Test
    fun aCouponIsUsableWhenTheBoxPriceReachesItsThresholdInclusive() {
        val coupons = listOf(0, 990, 991, 2000).map { t -> CouponModel().apply { id = t.toLong(); requireAmount = t } }
        // At 990, the thresholds 0 and 990 pass, while 991 and 2000 do not.
        assertEquals(listOf(0L, 990L), coupons.filterWithBoxPrice(990).map { it.id })
        assertEquals(4, coupons.filterWithBoxPrice(4950).size)
    }
}
