/*
 * Startup initializer that sets up ARouter with the Application; it has no dependencies, and
 * StartupInitializer declares it as its own.
 */
package com.evvalor.initializer

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.alibaba.android.arouter.launcher.ARouter

class ARouterStartupInitializer : Initializer<Unit> {

    /**
     * 初始化ARouter
     */
    override fun create(context: Context) {
        ARouter.init(context as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
