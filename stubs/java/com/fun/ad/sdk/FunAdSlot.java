// Stand-in for the Fun Ad SDK ad slot (com.fun.ad.sdk.FunAdSlot); only the sid is kept.
package com.fun.ad.sdk;

public final class FunAdSlot {

    private final String mSid;

    private FunAdSlot(String sid) {
        mSid = sid;
    }

    public String getSid() {
        return mSid;
    }

    public static final class Builder {
        private String mSid;

        public Builder setSid(String sid) {
            mSid = sid;
            return this;
        }

        public Builder setExpressWidth(int width) {
            return this;
        }

        public Builder setExpressHeight(int height) {
            return this;
        }

        public FunAdSlot build() {
            return new FunAdSlot(mSid);
        }
    }
}
