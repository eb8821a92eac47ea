// Stand-in for the WeChat OpenSDK pay response (com.tencent.mm.opensdk.modelpay.PayResp); the app
// sees it only as a BaseResp of type COMMAND_PAY_BY_WX.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
