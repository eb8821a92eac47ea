// Stand-in for the Fun Report SDK config (com.fun.report.sdk.FunReportConfig); the settings are not used.
package com.fun.report.sdk;

import android.app.Application;

public final class FunReportConfig {

    public static final class Builder {
        public Builder(Application application) {
        }

        public Builder setToken(String token) {
            return this;
        }

        public Builder setAppVersionCode(int versionCode) {
            return this;
        }

        public Builder setIbuEnabled(boolean enabled) {
            return this;
        }

        public Builder setReportCallback(FunReportCallback callback) {
            return this;
        }

        public Builder setLogEnabled(boolean enabled) {
            return this;
        }

        public FunReportConfig build() {
            return new FunReportConfig();
        }
    }
}
