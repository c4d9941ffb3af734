// Stand-in for QuickSDK's billing service: the service is not rebuilt, and no order is paid.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment INSTANCE = new Payment();

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        // Only logs here; QuickSDK's pay opens its payment flow.
        Log.i("QuickSDK.Payment", "pay " + order + " for " + role + ": not paid");
    }
}
