// Stand-in for the analytics SDK's event call: the service is not rebuilt, the event is logged.
package com.ss.android.common.lib;

import android.util.Log;

public class EventUtils {

    public static void setRegister(String method, boolean success) {
        Log.i("EventUtils", "register method=" + method + ", success=" + success);
    }
}
