/*
 * Reads the network operator code from the telephony service and returns null instead of throwing.
 */
package com.evvalor.base.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    /**
     * 获得移动网络国家码
     */
    public static String getMCC(Context context) {
        // Returns getNetworkOperator() unchanged. A missing service gives null, and any exception
        // is printed and also gives null.
        try {
            TelephonyManager tm =(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String operator = tm.getNetworkOperator(); //得到运营商和运营商类型
                return operator;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
