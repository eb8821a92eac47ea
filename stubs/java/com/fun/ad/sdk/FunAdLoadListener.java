// Stand-in for the Fun Ad SDK load listener (com.fun.ad.sdk.FunAdLoadListener).
package com.fun.ad.sdk;

public interface FunAdLoadListener {
    void onAdLoaded(String sid);

    void onError(String sid);
}
