/*
 * Receives WeChat payment callbacks and forwards their result code. The intent from onCreate or
 * onNewIntent goes to WXHelper's API object, which calls onResp. Only pay responses post their
 * errCode to WXHelper.payResultLiveData, and the activity closes for every response.
 */
package com.quarizo.ok.gbox.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.evvalor.base.helper.WXHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXHelper.getWXApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WXHelper.getWXApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The raw errCode is posted, so observers must tell success, cancel and failure apart
            // themselves.
            WXHelper.payResultLiveData?.value = resp.errCode
        }
        finish()
    }
}
