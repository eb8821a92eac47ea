// Stand-in for the Fun Ad SDK global ad callback (com.fun.ad.sdk.FunAdCallbackWithBasePrice): no-ops.
package com.fun.ad.sdk;

public class FunAdCallbackWithBasePrice {
    public void onAdShow(String adType, String aid, String adAppId, double basePrice) {
    }

    public void onAdClicked(String adType, String aid, String adAppId, double basePrice) {
    }

    public void onRewardedVideo(String adType, String aid, String adAppId, double basePrice) {
    }
}
