// Stand-in for the vendor class dgb.io.a (getTK: the install's user token). Here the token is a
// UUID made once and kept in the app's SharedPreferences.
package dgb.io;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class a {

    public static String getTK(Context context) {
        SharedPreferences sp = context.getSharedPreferences("dgb_io_tk", Context.MODE_PRIVATE);
        String tk = sp.getString("tk", null);
        if (tk == null) {
            tk = UUID.randomUUID().toString();
            sp.edit().putString("tk", tk).apply();
        }
        return tk;
    }
}
