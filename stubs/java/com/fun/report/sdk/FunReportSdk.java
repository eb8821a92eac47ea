// Stand-in for the Fun Report SDK (com.fun.report.sdk.FunReportSdk): reports nothing.
package com.fun.report.sdk;

import android.app.Application;

public final class FunReportSdk {

    private static final FunReportSdk sInstance = new FunReportSdk();

    public static FunReportSdk getInstance() {
        return sInstance;
    }

    public void init(Application application, FunReportConfig config) {
    }

    public void onRPSPermissionGranted() {
    }
}
