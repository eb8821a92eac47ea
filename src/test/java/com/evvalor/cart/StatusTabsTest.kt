/*
 * Checks that the three order-tab fragments request statuses 2, 3 and 4, in that tab order.
 */
package com.evvalor.cart

import com.evvalor.cart.ui.AbsOrderFragment
import com.evvalor.cart.ui.AccomplishFragment
import com.evvalor.cart.ui.UndeliveredFragment
import com.evvalor.cart.ui.UnreceivedFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusTabsTest {
    @Test
    fun orderTabsAskForUndeliveredUnreceivedAndDoneStatuses() {
        val tabs: List<AbsOrderFragment> = listOf(UndeliveredFragment(), UnreceivedFragment(), AccomplishFragment())
        // The mapped list is compared position by position, so each fragment must carry its own
        // code.
        assertEquals(listOf(2, 3, 4), tabs.map { it.orderStatus })
    }
}
