/*
 * Receives the callbacks the WeChat SDK sends back for login and share requests and reports how
 * they ended. Both onCreate and onNewIntent pass the incoming intent to WXHelper's API object,
 * which calls onResp. Login results go to WXHelper.loginResultLiveData, and the activity then
 * closes itself.
 */
package com.quarizo.ok.gbox.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.evvalor.base.helper.WXHelper
import com.evvalor.base.utils.LogHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXHelper.getWXApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This handles callbacks that arrive while this instance already exists, because onCreate
        // does not run again in that case.
        WXHelper.getWXApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // A null resp gives a null errCode, which falls through to the else branch and still
        // finishes.
        when(resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                if (resp is SendAuth.Resp) {
                    // On success a login response carries the authorization code, which is posted
                    // to observers. If the LiveData is null, nothing is posted.
                    WXHelper.loginResultLiveData?.value = resp.code
                } else if (resp is SendMessageToWX.Resp){
                    LogHelper.d("wx", "share success")
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                if (resp is SendAuth.Resp) {
                    WXHelper.loginResultLiveData?.value = null
                }
            }
            else -> {
                // Any other error posts null for a login, the same as a cancel. Share failures are
                // ignored.
                if (resp is SendAuth.Resp) {
                    WXHelper.loginResultLiveData?.value = null
                }
            }
        }
        // The activity finishes after every response, whatever its result.
        finish()
    }
}
