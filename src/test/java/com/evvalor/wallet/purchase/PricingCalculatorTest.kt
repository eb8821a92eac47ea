/*
 * Tests PricingCalculator's LiveData pipeline. The ArchTaskExecutor delegate runs main-thread and
 * disk work inline and reports every thread as main, so LiveData writes work on this JUnit thread.
 * It is cleared after each test. Each input change is followed by a 300 ms wait for the recomputed
 * bill.
 */
package com.evvalor.wallet.purchase

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.evvalor.base.entity.CouponModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class PricingCalculatorTest {
    @Before
    fun mainThreadIsThisThread() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) = runnable.run()
        override fun isMainThread() = true
    })

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun everyInputChangePostsABillAndOnlyCouponsTheBoxPriceReachesAreCounted() = runBlocking {
        val calc = PricingCalculator(990, GlobalScope)
        // An observer keeps finalPriceLiveData active so it posts bills.
        calc.finalPriceLiveData.observeForever { }
        assertEquals(990, calc.finalPriceLiveData.value!!.finalPrice)
        calc.diamond.value = 500
        calc.couponList.value = listOf(
            CouponModel().apply { requireAmount = 0; reduceAmount = 100 },
            CouponModel().apply { requireAmount = 2000; reduceAmount = 500 })
        delay(300)
        assertEquals("1张可用", calc.finalPriceLiveData.value!!.couponDeductionLabel)
        calc.useDiamond.value = true
        delay(300)
        // Diamonds switched on: 990 minus 500 diamonds leaves 490.
        assertEquals(490, calc.finalPriceLiveData.value!!.finalPrice)
        // Changing the diamonds inside suppressDiamondRefresh must not change the posted bill.
        calc.suppressDiamondRefresh { calc.diamond.value = 0 }
        delay(300)
        assertEquals(490, calc.finalPriceLiveData.value!!.finalPrice)
    }
}
