// Stand-in for the Fun Ad SDK no-op load listener (com.fun.ad.sdk.FunSimpleAdLoadListener).
package com.fun.ad.sdk;

public class FunSimpleAdLoadListener implements FunAdLoadListener {
    @Override
    public void onAdLoaded(String sid) {
    }

    @Override
    public void onError(String sid) {
    }
}
