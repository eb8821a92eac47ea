// Stand-in for the Fun Ad SDK entry point (com.fun.ad.sdk.FunAdSdk). The ad network is not here:
// init completes at once, posted on the main looper.
package com.fun.ad.sdk;

import android.os.Handler;
import android.os.Looper;

public final class FunAdSdk {

    public interface SdkInitializeCallback {
        void onComplete();
    }

    private static boolean sComplete;
    private static final FunAdFactory sFactory = new FunAdFactory();

    public static void init(FunAdConfig config, FunAdCallbackWithBasePrice callback, SdkInitializeCallback initCallback) {
        // Completes like the real SDK does, after init returns: the flag and the callback come together.
        new Handler(Looper.getMainLooper()).post(() -> {
            sComplete = true;
            initCallback.onComplete();
        });
    }

    public static boolean isSdkInitializeComplete() {
        return sComplete;
    }

    public static FunAdFactory getAdFactory() {
        return sFactory;
    }
}
