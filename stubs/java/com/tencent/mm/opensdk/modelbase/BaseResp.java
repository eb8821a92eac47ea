// Stand-in for the WeChat OpenSDK response base class (com.tencent.mm.opensdk.modelbase.BaseResp).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    public abstract int getType();
}
