/*
 * Keeps remote feature switches in SharedPreferences through SPUtils and exposes them as
 * properties that read the stored value on every access. fetchConfig downloads a JSON document on
 * an OkHttp background thread and passes its text to parseConfig. parseConfig writes the target
 * version code, the ad switch and the privacy-dialog switch, so the getters change only after a
 * fetch completes. Until a fetch succeeds, each getter falls back to its built-in default.
 * isAdEnable combines two stored values, and only outside callers write the privacy acceptance
 * flag.
 */
package com.evvalor.config

import android.text.TextUtils
import com.evvalor.base.internet.RequestClient
import com.blankj.utilcode.util.SPUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

object Config {

    private const val TARGET_VERSION_CODE = "target_version_code"

    /**
     * 渠道
     */
    private const val CHANNEL = "promotion"

    /**
     * Base URL of a replacement server (e.g. http://127.0.0.1:8090/) from the JVM system property
     * gbox.server; null when unset, so the code's own hosts stay.
     */
    internal val serverOverride: String?
        get() = System.getProperty("gbox.server")?.takeIf { it.isNotBlank() }

    /**
     * Returns at once because the request runs asynchronously. On a network failure nothing is
     * written, so earlier stored values stay in place.
     */
    fun fetchConfig() {
        val request = Request.Builder()
            .url(
                (serverOverride ?: "https://mv-res.example/") + "config/quarizo/gbox-gbox-promotion-config.json"
            ).get()
            .build()
        val okHttpClient = RequestClient.get().getOkHttpClient()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                // An unsuccessful response is closed without being read, which leaves the stored
                // switches unchanged.
                if (response.isSuccessful) {
                    response.body?.run {
                        var input: InputStream? = null
                        var baos: ByteArrayOutputStream? = null
                        try {
                            input = byteStream()
                            baos = ByteArrayOutputStream()
                            var len: Int
                            val buffer = ByteArray(1024)
                            // read returns -1 at the end of the stream, which ends the loop. Each
                            // chunk of up to 1024 bytes is appended in order.
                            while (input.read(buffer).also { len = it } > 0) {
                                baos.write(buffer, 0, len)
                            }
                            // toString decodes the bytes with the platform default charset. Any
                            // exception while reading or parsing is swallowed by the catch below.
                            parseConfig(baos.toString())
                        } catch (ignore: Exception) {

                        } finally {
                            // Each close is wrapped in runCatching so that a failing close cannot
                            // escape the callback.
                            input?.let { runCatching { it.close() } }
                            baos?.let { runCatching { it.close() } }
                        }
                    }
                } else response.close()
            }
        })

    }

    /**
     * Defaults to 10004 when no value has been stored yet.
     */
    private var targetVersionCode: Int
        get() = SPUtils.getInstance().getInt(TARGET_VERSION_CODE, 10004)
        set(value) {
            SPUtils.getInstance().put(TARGET_VERSION_CODE, value)
        }

    /**
     * Null or empty input returns before any write. JSONObject throws on malformed text and
     * runCatching drops that, so nothing is stored. The opt calls do not throw, so once parsing
     * succeeds all three values are written. A key missing from the JSON writes its default; for
     * example, a missing ad_enable stores defaultConfigValue().
     */
    internal fun parseConfig(json: String?) {
        if (TextUtils.isEmpty(json)) return
        runCatching {
            val jsonObject = JSONObject(json)
            targetVersionCode =
                jsonObject.optInt(TARGET_VERSION_CODE, 10004)
            setAdEnable(
                jsonObject.optBoolean(
                    AD_ENABLE,
                    defaultConfigValue()
                )
            )
            isPrivacyPolicyDialogEnabled = jsonObject.optBoolean(
                PRIVACY_POLICY_DIALOG_ENABLED,
                true
            )
        }
    }

    /**
     * 是否显示隐私政策
     */
    private const val PRIVACY_POLICY_DIALOG_ENABLED = "privacy_policy_dialog_enabled"

    /**
     * 广告，总开关
     */
    private fun setAdEnable(enable: Boolean) {
        SPUtils.getInstance().put(AD_ENABLE, enable)
    }

    val isAdEnable: Boolean
        get() {
            val adEnable = SPUtils.getInstance().getBoolean(AD_ENABLE, defaultConfigValue())
            // Any stored target other than 10004 forces true whatever the ad flag holds. For
            // example, 10005 returns true, while 10004 returns the stored flag.
            if (targetVersionCode != 10004) {
                return true
            }
            return adEnable
        }

    private const val AD_ENABLE = "ad_enable"

    /**
     * 运营渠道默认开启广告，其它渠道在 2021-12-20 之后开启
     */
    private fun defaultConfigValue(): Boolean {
        // CHANNEL is the constant "promotion", so the first comparison holds and the method
        // returns true whatever the time check gives.
        val oppoSwitch =
            TextUtils.equals("promotion", CHANNEL)
                    || TextUtils.equals("baidu", CHANNEL)
                    || TextUtils.equals("ks", CHANNEL)
                    || TextUtils.equals("bes", CHANNEL)
                    || TextUtils.equals("gdt", CHANNEL)
        // Builds a fixed cutoff instant in the device's default time zone by overwriting every
        // field from year down to millisecond. Any current time after it yields true.
        val toDay = Calendar.getInstance()
        toDay[Calendar.YEAR] = 2021
        toDay[Calendar.MONTH] = Calendar.DECEMBER
        toDay[Calendar.DATE] = 20
        toDay[Calendar.HOUR_OF_DAY] = 0
        toDay[Calendar.MINUTE] = 0
        toDay[Calendar.SECOND] = 0
        toDay[Calendar.MILLISECOND] = 0
        return oppoSwitch || System.currentTimeMillis() > toDay.timeInMillis
    }

    /**
     * Defaults to true. Because the setter is private, only parseConfig changes it.
     */
    var isPrivacyPolicyDialogEnabled: Boolean
        get() {
            return SPUtils.getInstance().getBoolean(PRIVACY_POLICY_DIALOG_ENABLED, true)
        }
        private set(enabled) {
            SPUtils.getInstance().put(PRIVACY_POLICY_DIALOG_ENABLED, enabled)
        }

    @Deprecated("always true")
    private fun defaultPolicyDialogEnableValue(): Boolean {
        val oppoSwitch =
            !(TextUtils.equals(
                "promotion",
                CHANNEL
            ) || TextUtils.equals(
                "baidu",
                CHANNEL
            ) || TextUtils.equals(
                "ks",
                CHANNEL
            ) || TextUtils.equals(
                "bes",
                CHANNEL
            ) || TextUtils.equals(
                "gdt",
                CHANNEL
            ))
        return oppoSwitch
    }

    /**
     * Stays false until true has been stored.
     */
    var isPrivacyAccept: Boolean
        get() = SPUtils.getInstance().getBoolean(KEY_PRIVACY_ACCEPT, false)
        set(accept) {
            // Writes straight to the stored preference, so the value survives restarts and is read
            // back by the getter.
            SPUtils.getInstance().put(KEY_PRIVACY_ACCEPT, accept)
        }

    private const val KEY_PRIVACY_ACCEPT = "k_pria"

}
