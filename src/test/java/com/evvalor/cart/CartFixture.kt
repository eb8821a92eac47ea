package com.evvalor.cart

import com.evvalor.base.ktx.userManager
import com.evvalor.host.AppHost
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Test set-up: puts goods and addresses in the signed-in user's account through the replacement server's API. */
internal class CartFixture(private val host: AppHost) {
    private val http = OkHttpClient()

    /** Boots the app from its launcher and signs in a new user (the new-user coupon sheet is closed). */
    fun login(): CartFixture {
        host.boot()
        for (step in listOf("tap accept", "wait 1500", "tap login", "wait 1500", "back")) host.step(step)
        return this
    }

    /** Places a free delivery order for these items to the user's default address; returns its order id. */
    fun take(ids: List<String>): String {
        val address = call("GET", "api/v1/users/address")!!.asJsonArray.first().asJsonObject["id"].asString
        return call("POST", "api/v1/box/cabinet/product/take",
            """{"boxOpenProductIdList":${ids.joinToString(",", "[", "]") { "\"$it\"" }},"addressId":$address}""")!!
            .asJsonObject["orderId"].asString
    }

    /** Names of the user's cabinet goods in this status, as the server holds them. */
    fun names(status: Int): Set<String> = call("GET", "api/v1/box/cabinet/product?status=$status")!!
        .asJsonObject["list"].asJsonArray.map { it.asJsonObject["skuName"].asString }.toSet()

    /** Texts of the shown views with this id on the top screen. */
    fun texts(id: String): List<String> = shown(id).map { (it as android.widget.TextView).text.toString() }

    private fun shown(id: String): List<View> {
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        return all(host.top!!.window.decorView).filter {
            it.isShown && it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == id
        }
    }

    fun call(method: String, path: String, json: String? = null): JsonElement? {
        val body = json?.toRequestBody("application/json".toMediaType())
            ?: if (method == "POST") "".toRequestBody(null) else null
        val request = Request.Builder().url(host.server.baseUrl() + path).method(method, body)
            .header("accessToken", userManager.accessToken!!).build()
        val answer = JsonParser.parseString(http.newCall(request).execute().use { it.body!!.string() }).asJsonObject
        check(answer["message"].asJsonObject["code"].asInt == 200) { "$path: $answer" }
        return answer["result"]
    }

    /** Buys and opens a box (diamonds first, the rest paid by the payment notice) and returns the won item ids. */
    fun openBox(boxId: Int, openType: String = "ONE_BOX", diamond: Int = 0): List<String> {
        val order = call("POST", "api/v1/box/buyBox?boxId=$boxId&openType=$openType&diamond=$diamond")!!.asJsonObject
        order["paymentInfo"]?.takeIf { it.isJsonObject }?.let { host.server.paymentNotice(it.asJsonObject["prepayId"].asString) }
        return call("GET", "api/v1/box/openBoxResult?openBoxId=${order["openBoxId"].asString}")!!.asJsonArray
            .map { it.asJsonObject["id"].asString }
    }

    fun addAddress(receiver: String, default: Boolean) {
        call("POST", "api/v1/users/address", """{"receiver":"$receiver","receiverPhone":"13800000000","prov":"广东省",
            "city":"深圳市","area":"南山区","street":"粤海街道","address":"科技园1号","defaultAddress":$default}""")
    }

    /** Taps the [index]th shown view with this id on the top screen (rows of a list share their ids). */
    fun tapAt(id: String, index: Int) {
        var v: View? = shown(id)[index]
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        host.settle()
    }
}
