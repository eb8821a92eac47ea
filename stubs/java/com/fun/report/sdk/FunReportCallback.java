// Stand-in for the Fun Report SDK callback (com.fun.report.sdk.FunReportCallback); never called.
package com.fun.report.sdk;

public interface FunReportCallback {
    void onExtraConfigLoad(String extraJson);

    void onPaidUserIdentified();
}
