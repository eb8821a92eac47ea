// Stand-in for the Fun Ad SDK config (com.fun.ad.sdk.FunAdConfig); the settings are not used.
package com.fun.ad.sdk;

import android.app.Application;

public final class FunAdConfig {

    public static final class Builder {
        public Builder(Application application) {
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setTitleBarTheme(int theme) {
            return this;
        }

        public Builder setUseTextureView(boolean use) {
            return this;
        }

        public Builder setVideoSoundEnable(boolean enable) {
            return this;
        }

        public Builder setSplashButtonType(int type) {
            return this;
        }

        public Builder setDownLoadType(int type) {
            return this;
        }

        public Builder setLogEnabled(boolean enabled) {
            return this;
        }

        public FunAdConfig build() {
            return new FunAdConfig();
        }
    }
}
