/*
 * An ARouter interceptor that stops navigation to any path listed in
 * RouterPathRegistry.checkLoginPaths while the user is not logged in, interrupting with
 * NotLoginException. Every other route continues unchanged. The user service is looked up lazily
 * through ARouter the first time it is needed.
 */
package com.evvalor.module.user

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.router.NotLoginException
import com.evvalor.base.router.RouterPathRegistry
import com.evvalor.base.router.UserManagerService

/**
 * 检测是否登录的拦截器
 */
class CheckLoginInterceptor : IInterceptor {
    private var ctx: Context? = null

    override fun init(context: Context) { ctx = context }

    /**
     * greenChannel makes this lookup skip interceptors, so resolving the service does not pass
     * back through this interceptor.
     */
    private val userManager : UserManagerService by lazy {
        ARouter.getInstance().build("/u/services/user")
            .greenChannel().navigation() as UserManagerService
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // The path test runs first and && short-circuits, so the lazy service is only resolved for
        // guarded paths.
        if(postcard.path in RouterPathRegistry.checkLoginPaths && !userManager.isLogin()){
            callback.onInterrupt(NotLoginException())
        }else{
            callback.onContinue(postcard)
        }
    }
}
