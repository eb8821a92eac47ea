// Stand-in for JPush (cn.jpush.android.api.JPushInterface). The push service is not here: init
// only makes a registration id, kept per install in the app's SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class JPushInterface {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        SharedPreferences sp = prefs(context);
        if (!sp.contains("registration_id")) {
            sp.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** Empty until init has run, as with the real SDK before registration. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }
}
