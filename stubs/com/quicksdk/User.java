// Stand-in for QuickSDK's sign-in service: the service is not rebuilt, and nobody signs in.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

public class User {
    private static final User INSTANCE = new User();

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        // Only logs here; QuickSDK's login opens its sign-in flow.
        Log.i("QuickSDK.User", "login: nobody signed in");
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
        Log.i("QuickSDK.User", "setGameRoleInfo " + (isCreate ? "creation" : "level-up") + ": " + role);
    }
}
