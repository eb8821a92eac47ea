/*
 * Maps activity classes to route paths as postcards are registered, and lists the paths that need
 * login. ActivityReporter reads both to name and tag show events.
 */
package com.evvalor.base.router

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import java.util.concurrent.ConcurrentHashMap

object RouterPathRegistry {

    private val routerMapping = ConcurrentHashMap<Class<*>, String>()

    val checkLoginPaths = setOf(
        "/w/recharge",
        "/w/record",
        "/w/coupon",
        "/w/recycle_card",
        "/c/my_box",
        "/c/unpicked",
        "/c/undelivered",
        "/c/unreceived",
        "/c/accomplish",
        "/c/recycled",
        "/c/cart_detail",
        "/c/pick_up",
        "/u/my_address"
    )

    fun get(cls: Class<out Activity>): String? {
        return routerMapping[cls]
    }

    fun register(postcard: Postcard) {
        // putIfAbsent keeps the first path seen for a destination class and ignores later ones.
        routerMapping.putIfAbsent(postcard.destination, postcard.path)
    }
}
