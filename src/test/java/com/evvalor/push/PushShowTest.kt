/*
 * Sends pushes of five known types through host steps. It checks that each posts a custom
 * notification on channel gbox_notif with the expected visible texts. It then checks that an
 * unknown type and unreadable extras post nothing, and that the Settings push switch stops later
 * pushes. Texts are read by inflating each notification's RemoteViews with the helpers in
 * PushSteps.
 */
package com.evvalor.push

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.evvalor.R
import com.evvalor.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushShowTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun eachParsedTypeShowsItsNotificationUnlessUnknownBadOrSwitchedOff() {
        host.boot()
        host.step("tap accept")
        // The image is served by the test server, so the product notification can load it as a
        // bitmap.
        val img = host.server.baseUrl() + "img/earbuds.png"
        host.step("""push Coupon {"reduceAmount":10,"requireAmount":99}""")
        host.step("""push Invite {"invitedName":"Lily"}""")
        host.step("""push ProductSend {"name":"Earbuds","img":"$img","orderId":"1"}""")
        host.step("""push NewBox {"name":"Spring box","img":"$img"}""")
        host.step("""push AutoRecycle {"name":"Watch","img":"$img"}""")
        host.settle(1000)
        val shown = notifications()
        assertTrue(shown.all { it.channelId == "gbox_notif" })
        // Compared as a set of text lists, so the posting order does not matter.
        assertEquals(
            setOf(
                listOf("10", "元", "优惠券即将过期", "满99元可用，即将过期"),
                listOf("您邀请的好友Lily已注册成功"),
                listOf("您的商品已发货", "Earbuds"),
                listOf("新盒子上架啦，快来看看", "Spring box"),
                listOf("您的商品已自动回收", "Watch"),
            ),
            shown.map { it.texts() }.toSet()
        )
        // Inflating the content view shows whether imv_icon received the loaded image as a bitmap.
        val icon = shown.first { "Earbuds" in it.texts() }.contentView.apply(RuntimeEnvironment.getApplication(), null).findViewById<ImageView>(R.id.imv_icon)
        assertTrue(icon.drawable is BitmapDrawable)

        // an unknown type and extras Gson cannot read are dropped
        host.step("""push Gift {"name":"x"}""")
        host.step("""push Coupon {"reduceAmount":"ten"}""")
        assertEquals(5, notifications().size)

        // the switch in Settings turns them off
        host.step("tap login")
        host.settle(1000)
        host.step("back")
        host.step("tap tab_my")
        host.step("tap ll_my_setting")
        host.step("tap iv_push_switch")
        host.step("""push Coupon {"reduceAmount":5,"requireAmount":50}""")
        // Still five: the switched-off push posted nothing.
        assertEquals(5, notifications().size)
    }
}
