/*
 * Drives the welfare tab for a logged-in user. It checks seven sign-in days, a first sign-in that
 * raises the streak to one and disables the button, and a second sign-in that the server refuses.
 * It then checks the rules dialog and that an unfinished task opens OuKBoxActivity. Finally, a box
 * bought and opened by direct HTTP calls on the app's OkHttp client finishes a task, and an
 * event-bus post makes the app refetch, adding one coupon.
 */
package com.evvalor.shell

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.host.AppHost
import com.evvalor.module.merchandise.OuKBoxActivity
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BoonTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun signInDaysSignTodayTasksAndRules() {
        host.bootAndLogin()
        host.dialog?.dismiss()
        host.step("tap tab_boon")
        host.settle(1000)
        // Seven sign-in days are listed, counted from the adapter.
        assertEquals(7, (host.find("rcyv_sigin_list") as RecyclerView).adapter!!.itemCount)
        assertEquals("已连续签到0天", (host.find("tv_conti_signday") as TextView).text.toString())

        host.step("tap tv_btn_signin")
        assertEquals("签到成功", lastToast())
        host.settle(1500)
        assertEquals("已连续签到1天", (host.find("tv_conti_signday") as TextView).text.toString())
        // After a success the button is disabled and the finished mark shows.
        assertFalse(host.find("tv_btn_signin")!!.isEnabled)
        assertTrue(host.find("imv_finish_status")!!.isShown)

        // signing twice a day: the server refuses
        host.find("tv_btn_signin")!!.callOnClick()
        host.settle()
        assertEquals("签到失败", lastToast())

        host.step("tap tv_entry_sign_desc")
        assertTrue(host.dialog is TDialog)
        host.step("tap tv_btn_ok")
        // Passes whether the dialog is gone or only hidden.
        assertFalse(host.dialog?.isShowing == true)

        // unfinished task -> the box page
        host.step("tap tv_btn_oneshot_task")
        assertTrue(host.top is OuKBoxActivity)

        // one box opened today finishes the task and the server gives its coupon; the app's
        // event after an unbox refetches the tasks, and the finished one refreshes the coupons
        host.step("back")
        val client = RequestClient.get().getOkHttpClient()
        val buy = Request.Builder().url(host.server.baseUrl() + "api/v1/box/buyBox?boxId=1&diamond=500&openType=ONE_BOX")
            .post(ByteArray(0).toRequestBody()).build()
        // buyBox with 500 diamonds returns openBoxId inside result; use closes the response after
        // reading.
        val openBoxId = client.newCall(buy).execute().use { JSONObject(it.body!!.string()).getJSONObject("result").getString("openBoxId") }
        // Fetching the open result finishes the opening; the body is not read and the response is
        // closed.
        client.newCall(Request.Builder().url(host.server.baseUrl() + "api/v1/box/openBoxResult?openBoxId=$openBoxId").build()).execute().close()
        // Coupon count before the event, so the check below needs exactly one more.
        val coupons = walletManager.couponLiveData.value!!.size
        // Event 9 with 1 is posted as the app does after an unbox, which starts the task refetch.
        EventBusHelper.post(9, "1")
        host.settle(1500)
        assertEquals(coupons + 1, walletManager.couponLiveData.value!!.size)
    }
}
