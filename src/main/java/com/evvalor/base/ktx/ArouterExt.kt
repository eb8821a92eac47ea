/*
 * Wraps ARouter navigation in Kotlin helpers: a route path becomes a Postcard, an optional builder
 * block adds extras, and the navigation result is returned. Page launchers and lazily resolved
 * service singletons are both built on routeTo, so every lookup goes through the same callback and
 * Postcard setup. The login guards rely on the user service to decide whether to run the caller's
 * block or show the login screen.
 */
package com.evvalor.base.ktx

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.router.ConfigService
import com.evvalor.base.router.IOrderManagerService
import com.evvalor.base.router.IPayManagerService
import com.evvalor.base.router.UserManagerService
import com.evvalor.base.router.WalletService
import com.evvalor.base.router.services.MerchandiseService
import com.evvalor.base.ui.WebFragment

fun routeTo(
    path: String,
    callback: NavigationCallback = DefaultNavCallback(),
    extra: (Postcard.() -> Unit)? = null
): Any? {
    // The extra block runs before navigation, so any values it sets are part of the request.
    val navigation = ARouter.getInstance().build(path)
    // Navigation gets a null context, so ARouter picks the context itself.
    extra?.let { it(navigation) }
    return navigation.navigation(null, callback)
}

fun String.routeTo(extra: (Postcard.() -> Unit)? = null): Any? = routeTo(this, extra = extra)

fun launchGoodsInBoxActivity(skuId: String, name: String, price: Int, img: String) {
    routeTo("/m/goods_binding_box") {
        withString("key_goods_id", skuId)
        withString("key_goods_name", name)
        withString("key_goods_price", price.toYuan)
        withString("key_goods_img", img)
    }
}

/**
 * A caller's extra block runs after url is set, so it can add or override keys.
 */
fun launchWebActivity(url: String, extra: (Postcard.() -> Unit)? = null) {
    routeTo("/o/container_fragment") {
        withString("fragment_name", WebFragment::class.java.name)
        withBundle("fragment_args", Bundle().apply {
            putString("url", url)
        })
        extra?.let { e -> e(this) }
    }
}


/**
 * greenChannel makes ARouter skip interceptors, and lazy resolves each service once on first
 * access. A non-null cast throws if the route returns nothing, while the nullable declarations
 * below yield null instead.
 */
val userManager: UserManagerService by lazy {
    routeTo("/u/services/user") {
        greenChannel()
    } as UserManagerService
}

val walletManager: WalletService by lazy {
    routeTo("/w/services/wallet") {
        greenChannel()
    } as WalletService
}

val configManager: ConfigService by lazy {
    routeTo("/app/services/config") {
        greenChannel()
    } as ConfigService
}

val wxPayManager: IPayManagerService? by lazy {
    routeTo("/app/services/wxpay") {
        greenChannel()
    } as IPayManagerService?
}

val merchandiseService: MerchandiseService by lazy {
    routeTo("/m/services/box") {
        greenChannel()
    } as MerchandiseService
}

val orderManager: IOrderManagerService? by lazy {
    routeTo("/c/services/cart") {
        greenChannel()
    } as IOrderManagerService?
}

/**
 * When logged out this only shows the login screen and does not run block afterward.
 */
fun FragmentActivity.doIfLogin(block: () -> Unit) {
    if (!userManager.isLogin()) {
        userManager.showLogin(this)
    } else {
        block()
    }
}

fun Fragment.doIfLogin(block: () -> Unit) {
    // requireActivity throws if the fragment is not attached.
    requireActivity().doIfLogin(block)
}
