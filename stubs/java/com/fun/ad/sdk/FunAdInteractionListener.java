// Stand-in for the Fun Ad SDK show listener (com.fun.ad.sdk.FunAdInteractionListener).
package com.fun.ad.sdk;

public interface FunAdInteractionListener {
    void onAdShow(String sid, String sspType, String pid);

    void onAdClicked(String sid, String sspType, String pid);

    void onAdClose(String sid);

    void onAdError(String sid);

    void onRewardedVideo(String sid);
}
