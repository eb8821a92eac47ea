/*
 * Checks that isValidTarget accepts the two full result routes and refuses both the literal string
 * null and the bare route prefix.
 */
package com.evvalor.module.merchandise

import com.evvalor.module.merchandise.unbox.isValidTarget
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ResultTargetTest {
    @Test
    fun onlyTheOneShotAndFiveComboRoutesAreResultTargets() {
        assertTrue(isValidTarget("/m/unbox_result/one_shot"))
        assertTrue(isValidTarget("/m/unbox_result/five_combo"))
        assertFalse(isValidTarget("null"))
        assertFalse(isValidTarget("/m/unbox_result"))
    }
}
