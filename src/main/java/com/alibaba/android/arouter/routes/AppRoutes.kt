// The app's ARouter route tables, written as arouter-compiler 1.5.2 generates them (the app's
// screens, tab fragments, services and interceptors carry no @Route; see base/router/Router.java).
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.facade.template.IInterceptorGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

private fun MutableMap<String, RouteMeta>.add(type: RouteType, destination: Class<*>, path: String) {
    put(path, RouteMeta.build(type, destination, path, path.split('/')[1], null, -1, Int.MIN_VALUE))
}

/**
 * Maps each group name to the class that fills that group's routes, and ARouter loads a group's
 * table only when a path in it is first looked up. Each key must equal the first path segment used
 * inside its class, for example "w" for every "/w/..." path in ARouter$$Group$$w, or lookups of
 * those paths find no group.
 */
class `ARouter$$Root$$app` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["app"] = `ARouter$$Group$$app`::class.java
        routes["b"] = `ARouter$$Group$$b`::class.java
        routes["o"] = `ARouter$$Group$$o`::class.java
        routes["m"] = `ARouter$$Group$$m`::class.java
        routes["c"] = `ARouter$$Group$$c`::class.java
        routes["u"] = `ARouter$$Group$$u`::class.java
        routes["w"] = `ARouter$$Group$$w`::class.java
    }
}

/**
 * Holds the "app" group: one activity, two tab fragments and two providers. ARouter builds a
 * PROVIDER entry once and reuses it on later lookups of the same path.
 */
class `ARouter$$Group$$app` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas.add(RouteType.ACTIVITY, com.evvalor.MainActivity::class.java, "/app/home")
        atlas.add(RouteType.FRAGMENT, com.evvalor.ui.HomeFragment::class.java, "/app/tabs/home")
        atlas.add(RouteType.FRAGMENT, com.evvalor.ui.ExchangeFragment::class.java, "/app/tabs/exchange")
        atlas.add(RouteType.PROVIDER, com.evvalor.config.ConfigManager::class.java, "/app/services/config")
        atlas.add(RouteType.PROVIDER, com.evvalor.helper.WxPayManagerService::class.java, "/app/services/wxpay")
    }
}

/**
 * Group "b" holds a single tab fragment, so this table loads only when "/b/tabs/boon" is first
 * requested.
 */
class `ARouter$$Group$$b` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas.add(RouteType.FRAGMENT, com.evvalor.ui.BoonFragment::class.java, "/b/tabs/boon")
    }
}

/**
 * Group "o" has one activity route, and it is the only path registered under that group.
 */
class `ARouter$$Group$$o` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas.add(RouteType.ACTIVITY, com.evvalor.base.ui.ContainerActivity::class.java, "/o/container_fragment")
    }
}

/**
 * Nested paths such as "/m/unbox_result/one_shot" stay in group "m" and are keys separate from
 * "/m/unbox_result". Keys are exact strings, so "/m/Ou_K_Box" must be requested with the same
 * letter case.
 */
class `ARouter$$Group$$m` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas.add(RouteType.FRAGMENT, com.evvalor.module.merchandise.ClassifyFragment::class.java, "/m/tabs/classify")
        atlas.add(RouteType.ACTIVITY, com.evvalor.module.merchandise.search.SearchActivity::class.java, "/m/search")
        atlas.add(RouteType.ACTIVITY, com.evvalor.module.merchandise.detail.BoxDetailActivity::class.java, "/m/box_detail")
        atlas.add(RouteType.ACTIVITY, com.evvalor.module.merchandise.GoodsBindingBoxActivity::class.java, "/m/goods_binding_box")
        atlas.add(RouteType.ACTIVITY, com.evvalor.module.merchandise.OuKBoxActivity::class.java, "/m/Ou_K_Box")
        atlas.add(RouteType.ACTIVITY, com.evvalor.module.merchandise.AllOpenBoxActivity::class.java, "/m/all_open_box")
        atlas.add(RouteType.ACTIVITY, com.evvalor.module.merchandise.unbox.BoxResultActivity::class.java, "/m/unbox_result")
        atlas.add(RouteType.FRAGMENT, com.evvalor.module.merchandise.unbox.OneShotResultFragment::class.java, "/m/unbox_result/one_shot")
        atlas.add(RouteType.FRAGMENT, com.evvalor.module.merchandise.unbox.FiveComboResultFragment::class.java, "/m/unbox_result/five_combo")
        atlas.add(RouteType.PROVIDER, com.evvalor.module.merchandise.MerchandiseServiceImpl::class.java, "/m/services/box")
    }
}

/**
 * Group "c" mixes activities, fragments and one provider, and each is found only by its exact
 * path; "/c/unpicked", for example, yields a fragment class, not an activity.
 */
class `ARouter$$Group$$c` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas.add(RouteType.ACTIVITY, com.evvalor.cart.ui.BoxOpenOrderActivity::class.java, "/c/box_order")
        atlas.add(RouteType.ACTIVITY, com.evvalor.cart.ui.OrderActivity::class.java, "/c/my_order")
        atlas.add(RouteType.ACTIVITY, com.evvalor.cart.ui.MyBoxActivity::class.java, "/c/my_box")
        atlas.add(RouteType.FRAGMENT, com.evvalor.cart.ui.UnpickedFragment::class.java, "/c/unpicked")
        atlas.add(RouteType.FRAGMENT, com.evvalor.cart.ui.RecycledFragment::class.java, "/c/recycled")
        atlas.add(RouteType.FRAGMENT, com.evvalor.cart.ui.UndeliveredFragment::class.java, "/c/undelivered")
        atlas.add(RouteType.FRAGMENT, com.evvalor.cart.ui.UnreceivedFragment::class.java, "/c/unreceived")
        atlas.add(RouteType.FRAGMENT, com.evvalor.cart.ui.AccomplishFragment::class.java, "/c/accomplish")
        atlas.add(RouteType.ACTIVITY, com.evvalor.cart.ui.CartDetailActivity::class.java, "/c/cart_detail")
        atlas.add(RouteType.ACTIVITY, com.evvalor.cart.ui.PickUpActivity::class.java, "/c/pick_up")
        atlas.add(RouteType.ACTIVITY, com.evvalor.cart.ui.LogisticsActivity::class.java, "/c/logistics")
        atlas.add(RouteType.ACTIVITY, com.evvalor.cart.ui.ExchangeRecordActivity::class.java, "/c/exchange_record")
        atlas.add(RouteType.PROVIDER, com.evvalor.cart.OrderManagerServiceImpl::class.java, "/c/services/cart")
    }
}

/**
 * Group "u" pairs its tab fragment and screens with the provider at "/u/services/user", and all of
 * them resolve only after the first "/u/..." lookup.
 */
class `ARouter$$Group$$u` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas.add(RouteType.FRAGMENT, com.evvalor.module.user.ui.MyFragment::class.java, "/u/tabs/my")
        atlas.add(RouteType.ACTIVITY, com.evvalor.module.user.ui.LoginActivity::class.java, "/u/login")
        atlas.add(RouteType.ACTIVITY, com.evvalor.module.user.ui.SettingActivity::class.java, "/u/setting")
        atlas.add(RouteType.ACTIVITY, com.evvalor.module.user.ui.AccountActivity::class.java, "/u/account")
        atlas.add(RouteType.ACTIVITY, com.evvalor.module.user.ui.MyAddressActivity::class.java, "/u/my_address")
        atlas.add(RouteType.ACTIVITY, com.evvalor.module.user.ui.MyBrowsingHistoryActivity::class.java, "/u/history")
        atlas.add(RouteType.PROVIDER, com.evvalor.module.user.manager.UserManager::class.java, "/u/services/user")
    }
}

/**
 * Group "w" keeps "/w/record" (an activity) and "/w/record_list" (a fragment) as two distinct
 * keys, even though the names share a prefix.
 */
class `ARouter$$Group$$w` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas.add(RouteType.ACTIVITY, com.evvalor.wallet.ui.RechargeActivity::class.java, "/w/recharge")
        atlas.add(RouteType.ACTIVITY, com.evvalor.wallet.ui.RecordActivity::class.java, "/w/record")
        atlas.add(RouteType.FRAGMENT, com.evvalor.wallet.ui.RecordFragment::class.java, "/w/record_list")
        atlas.add(RouteType.ACTIVITY, com.evvalor.wallet.ui.CouponActivity::class.java, "/w/coupon")
        atlas.add(RouteType.ACTIVITY, com.evvalor.wallet.ui.RecycleCardActivity::class.java, "/w/recycle_card")
        atlas.add(RouteType.PROVIDER, com.evvalor.wallet.WalletServiceImpl::class.java, "/w/services/wallet")
    }
}

/**
 * Interceptors are keyed by priority and ARouter runs them in ascending order, so the one at 1
 * sees each navigation before the one at 2. ARouter routes provider and fragment entries past
 * interceptors, so these run only on activity navigations.
 */
class `ARouter$$Interceptors$$app` : IInterceptorGroup {
    override fun loadInto(interceptors: MutableMap<Int, Class<out IInterceptor>>) {
        interceptors[1] = com.evvalor.module.user.CheckLoginInterceptor::class.java
        interceptors[2] = com.evvalor.base.router.DynamicRouterInterceptor::class.java
    }
}
