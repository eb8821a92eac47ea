// Stand-in for the Fun Ad SDK no-op show listener (com.fun.ad.sdk.FunSimpleAdInteractionListener).
package com.fun.ad.sdk;

public class FunSimpleAdInteractionListener implements FunAdInteractionListener {
    @Override
    public void onAdShow(String sid, String sspType, String pid) {
    }

    @Override
    public void onAdClicked(String sid, String sspType, String pid) {
    }

    @Override
    public void onAdClose(String sid) {
    }

    @Override
    public void onAdError(String sid) {
    }

    @Override
    public void onRewardedVideo(String sid) {
    }
}
