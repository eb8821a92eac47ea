/*
 * Startup entry that runs after the ARouter initializer. It sets up the utility library, fetches
 * Config and initializes GreenDao. It then starts the third-party SDKs, unless the privacy dialog
 * is enabled and has not been accepted yet.
 */
package com.evvalor.initializer

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.evvalor.base.greendao.GreenDaoManager
import com.blankj.utilcode.util.Utils
import com.evvalor.config.Config

class StartupInitializer: Initializer<Unit> {

    override fun create(context: Context) {
        Utils.init(context as Application)
        Config.fetchConfig()
        GreenDaoManager.init(context)
        // 隐私政策弹窗开启时，用户同意后才初始化三方库
        if (Config.isPrivacyPolicyDialogEnabled) {
            if (Config.isPrivacyAccept) {
                AppInitializer.init(context)
            }
        } else {
            AppInitializer.init(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Declaring this dependency makes Startup run the ARouter initializer before create here.
        return listOf(ARouterStartupInitializer::class.java)
    }
}
