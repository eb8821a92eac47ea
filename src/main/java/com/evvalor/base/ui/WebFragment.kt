/*
 * Hosts one full-size WebView that loads the URL passed in the fragment arguments under KEY_URL.
 * onCreate reads the URL, onCreateView builds the WebView, onViewCreated configures it and starts
 * the load, and the resume, pause and destroy callbacks are passed on to the WebView. Back
 * navigation only happens when the host calls onBackPressed.
 */
package com.evvalor.base.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.Fragment

class WebFragment : Fragment() {

    companion object {
        const val KEY_URL = "url"
    }

    /**
     * Created in onCreateView and kept until onDestroy; after onDestroy it is null, so the
     * null-safe calls below do nothing.
     */
    private var mWebView: WebView? = null
    private var mUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give an empty string, and that value is still
        // passed to loadUrl.
        mUrl = arguments?.getString(KEY_URL, "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The field is cleared only in onDestroy, so a view recreated without onDestroy reuses the
        // same WebView and the page it already holds.
        if (mWebView == null) {
            mWebView = WebView(inflater.context)
        }
        return mWebView!!
    }

    @SuppressLint("JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set on the host activity's window, so screenshots and screen recording are
        // blocked for the whole activity, not only this fragment.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        val settings = mWebView!!.settings
        settings.useWideViewPort = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT //设置应用程序的缓存模式
        settings.setSupportZoom(false) //设置页面是否支持缩放。
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true //使Js生效
        mWebView!!.webChromeClient = WebChromeClient()
        // The strict greater-than check applies the setting only from API 22 upward; NEVER_ALLOW
        // stops an https page from loading http subresources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        //移除系统默认注入的 JS 接口
        mWebView!!.removeJavascriptInterface("accessibility")
        mWebView!!.removeJavascriptInterface("accessibilityTraversal")
        mWebView!!.removeJavascriptInterface("searchBoxJavaBridge_")
        mWebView!!.removeJavascriptInterface("accessibility")
        mWebView!!.removeJavascriptInterface("accessibilityTraversal")

        // The load starts after the settings are applied, so JavaScript and DOM storage are
        // already on for the first page.
        mWebView!!.loadUrl(mUrl)
    }

    override fun onResume() {
        super.onResume()
        mWebView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        (mWebView?.parent as? ViewGroup)?.removeAllViews()
        mWebView?.let {
            it.destroy()
            mWebView = null
        }
    }

    /**
     * Goes back one page when there is history and does nothing otherwise; it returns nothing, so
     * the caller cannot tell whether a page was popped.
     */
    fun onBackPressed() {
        mWebView?.also {
            if (it.canGoBack()) {
                it.goBack()
            }
        }
    }


}
