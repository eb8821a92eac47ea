/*
 * Unit tests of Bill's arithmetic on fen amounts. The coupon is taken off first and then coins.
 * Using diamonds drops the coupon and caps the diamonds at what is left. Unused balances are shown
 * in full.
 */
package com.evvalor.wallet.purchase

import com.evvalor.base.entity.CouponModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BillTest {
    private fun coupon(reduce: Int) = CouponModel().apply { id = 7; reduceAmount = reduce }

    @Test
    fun couponThenCoinsCoverThePriceInThatOrder() {
        // 990 minus the 100 coupon is 890, and minus 300 coins it is 590, shown as ¥5.9; the 100
        // coupon shows as ¥1 and the 300 coins as -3.
        val bill = Bill(990, diamond = 500, remainGold = 300, couponModel = coupon(100), useCoin = true)
        assertEquals(590, bill.finalPrice)
        assertEquals(300, bill.remainGold)
        assertEquals("- ¥1", bill.couponDeductionLabel)
        assertEquals("-3", bill.consumedCoinLabel)
        assertEquals("立即支付 ¥ 5.9", bill.btnText)
    }

    @Test
    fun diamondsDropTheCouponAndAreCappedAtWhatIsLeft() {
        // The coupon is dropped, 300 coins leave 690, and only 690 of the 5000 diamonds are used,
        // so nothing is left to pay.
        val bill = Bill(990, diamond = 5000, remainGold = 300, couponModel = coupon(100), useDiamond = true, useCoin = true)
        assertEquals(null, bill.couponModel)
        assertEquals(300, bill.remainGold)
        assertEquals(690, bill.diamond)
        assertEquals(0, bill.finalPrice)
        assertEquals("立即开盒", bill.btnText)
    }

    @Test
    fun unusedBalancesShowInFullAndNoCouponCountsTheUsableOnes() {
        val bill = Bill(990, diamond = 500, remainGold = 0, couponList = listOf(coupon(100), coupon(200)))
        assertEquals(990, bill.finalPrice)
        // Without a chosen coupon, the label counts the offered coupons.
        assertEquals("2张可用", bill.couponDeductionLabel)
        assertEquals("5", bill.diamondDeductionLabel)
        // 500 unused diamonds show as 5 and no coins show as 0.
        assertEquals("0", bill.consumedCoinLabel)
    }
}
