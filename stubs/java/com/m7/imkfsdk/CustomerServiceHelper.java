// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk.CustomerServiceHelper). The chat
// service is not here, so start() only says so in a Toast.
package com.m7.imkfsdk;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class CustomerServiceHelper {

    public static void start(FragmentActivity activity, String name, String userId) {
        Toast.makeText(activity, "Customer service is not available here", Toast.LENGTH_SHORT).show();
    }
}
