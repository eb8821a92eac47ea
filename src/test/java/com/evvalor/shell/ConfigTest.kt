package com.evvalor.shell

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.evvalor.config.Config
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Config.parseConfig: the remote config JSON sets the ad switch and the privacy-dialog switch. */
@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    @Before
    fun init() {
        Utils.init(RuntimeEnvironment.getApplication() as Application)
        SPUtils.getInstance().clear()
    }

    @Test
    fun parsedValuesAreKeptAndBadJsonChangesNothing() {
        Config.parseConfig("""{"target_version_code":10004,"ad_enable":false,"privacy_policy_dialog_enabled":false}""")
        assertFalse(Config.isAdEnable)
        assertFalse(Config.isPrivacyPolicyDialogEnabled)

        Config.parseConfig("{not json")
        Config.parseConfig("")
        assertFalse(Config.isAdEnable)
        assertFalse(Config.isPrivacyPolicyDialogEnabled)

        // a target version other than 10004 turns ads on whatever ad_enable says; a missing
        // privacy key counts as enabled
        Config.parseConfig("""{"target_version_code":10005,"ad_enable":false}""")
        assertTrue(Config.isAdEnable)
        assertTrue(Config.isPrivacyPolicyDialogEnabled)
    }
}
