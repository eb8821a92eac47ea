// Stand-in for the Fun Ad SDK ad factory (what FunAdSdk.getAdFactory() returns). The ad network is
// not here: every load succeeds and every ad shows and ends at once, all posted on the main looper.
package com.fun.ad.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public final class FunAdFactory {

    private final Handler mMain = new Handler(Looper.getMainLooper());

    public void loadAd(Activity activity, FunAdSlot slot, FunAdLoadListener listener) {
        String sid = slot.getSid();
        mMain.post(() -> listener.onAdLoaded(sid));
    }

    /** A full-screen ad (no container) is a reward video: it grants its reward before closing. */
    public void showAd(Activity activity, ViewGroup container, String sid, FunAdInteractionListener listener) {
        mMain.post(() -> {
            listener.onAdShow(sid, null, null);
            if (container == null) {
                listener.onRewardedVideo(sid);
            }
            listener.onAdClose(sid);
        });
    }

    public void destroyAd(String sid) {
    }
}
