/*
 * Exercises the address list: form validation, adding two addresses, which one is the default,
 * copying, editing, deleting and picker mode. The add() helper fills the whole form and saves it,
 * and default() reads the current default through userManager. The list is then reopened through
 * ARouter to check that a tapped row is returned to the caller.
 */
package com.evvalor.user

import android.content.ClipboardManager
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.entity.AddressModel
import com.evvalor.base.ktx.userManager
import com.evvalor.host.AppHost
import com.evvalor.module.user.ui.MyAddressActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Fills the new-address form and saves it; the region entries are tapped in order, from
     * province down to street.
     */
    private fun add(name: String, phone: String, region: List<String>, detail: String) {
        host.step("tap add_new_address")
        host.step("type name $name")
        host.step("type number $phone")
        host.step("tap area")
        for (r in region) host.step("tap $r")
        host.step("type detailed_address $detail")
        host.step("tap save")
    }

    /**
     * runBlocking waits for the suspend lookup; the result is null when no default address exists.
     */
    private fun default() = runBlocking { userManager.getDefaultAddress() }?.receiverName

    @Test
    fun addEditDefaultCopyDeleteAndPick() {
        host.bootLoggedIn()
        host.step("tap tab_my")
        host.step("tap ll_my_address")
        val page = host.top as MyAddressActivity
        host.step("tap add_new_address")
        // Saving an empty form stops at the first required field, the receiver name.
        host.step("tap save")
        assertEquals("请输入收货人姓名", lastToast())
        host.step("back")

        add("张三", "13800138000", listOf("浙江省", "杭州市", "西湖区", "北山街道"), "北山路1号")
        assertEquals("添加成功", lastToast())
        // A seven-digit number is rejected, and the form stays open with its other fields filled.
        add("李四", "1380013", listOf("广东省", "深圳市", "南山区", "粤海街道"), "科技园2号")
        assertEquals("请输入正确的手机号", lastToast())
        // Only the number is retyped before saving again.
        host.step("type number 13900139000")
        host.step("tap save")
        assertEquals("添加成功", lastToast())
        // the first address saved became the default
        assertEquals("张三", default())

        host.step("tap 设为默认")
        assertEquals("李四", default())
        host.step("tap copy")
        val clip = host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying joins the region parts and the detail with no separators: 浙江省 + 杭州市 + 西湖区 + 北山街道
        // + 北山路1号.
        assertEquals("浙江省杭州市西湖区北山街道北山路1号", clip.primaryClip!!.getItemAt(0).text.toString())

        host.step("tap modify")
        host.step("type name 王五")
        host.step("tap save")
        assertEquals("修改成功", lastToast())
        host.step("tap delete")
        assertEquals("删除成功", lastToast())
        host.step("back")
        // Back from the list finishes the address page.
        assertTrue(page.isFinishing)

        // picker mode: a tapped row goes back to the caller under "select_result"
        ARouter.getInstance().build("/u/my_address").withInt("tag", 1).navigation(host.top, 100)
        host.settle()
        val picker = host.top as MyAddressActivity
        host.step("tap 李四")
        // The picked row's address comes back as a parcelable under "select_result", with the
        // number retyped earlier.
        assertEquals("13900139000", shadowOf(picker).resultIntent.getParcelableExtra<AddressModel>("select_result")!!.receiverNumber)
    }
}
