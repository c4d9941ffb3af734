/*
 * Static bridge from the game side to Android device services and to the QuickSDK login, role and
 * payment APIs. init must run first, because every other method reads the stored Activity or
 * Context. Device IDs come from the Android ID, and a random UUID kept in shared preferences is
 * the fallback when that ID is empty. onUserLogin records the role name and ID that buyProduct and
 * setUserInfo later copy into each GameRoleInfo, so those values stay null until it has been
 * called.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.Payment;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.ss.android.common.lib.EventUtils;

import java.util.UUID;

public class PlatformUtils {

    /**
     * Set only by init; used as the host for payment, login and role reporting, and for posting
     * work to the UI thread.
     */
    private static Activity mActivity;
    private static Context mContext;
    
    /**
     * Filled by onUserLogin and read whenever role info is built.
     */
    private static String mRoleName;
    private static String mRoleId;


    public static void init(Context ctx, Activity act) {
        mActivity = act;
        mContext = ctx;
    }

    /**
     * 得到设备ID
     */
    public static String getAndroidID() {
        String id = Settings.Secure.getString(
                mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings may return null; turning it into an empty string lets getDeviceUUid detect the
        // missing ID and return its own empty result.
        return (null == id ? "" : id);
    }

    /**
     * 根据DeviceId得到UUid
     */
    private static String getDeviceUUid() {
        String androidId = getAndroidID();
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        // Both halves come from one 32-bit hash: the high word is the hash sign-extended, the low
        // word is the hash moved into its top 32 bits with zeros below; e.g. a hash of 1 gives
        // 00000000-0000-0001-0000-000100000000.
        UUID deviceUuid = new UUID(androidId.hashCode(),
                ((long) androidId.hashCode() << 32));
        return deviceUuid.toString();

    }

    /**
     * 得到应用自身UUid
     */
    private static String getAppUUid() {
        // The random ID is saved with a synchronous commit, so later calls return the same
        // value until app data is cleared.
        SharedPreferences sp = mContext.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }


    /**
     * Returns the ID derived from the Android ID. The stored app UUID is used only when the
     * Android ID is empty.
     */
    public static String getUUID() {
        // The device UUID is empty only when the Android ID is empty.
        String uuid = getDeviceUUid();
        if (TextUtils.isEmpty(uuid)) {
            uuid = getAppUUid();
        }
        return uuid;
    }


    public static void vibrate(int time) {
        // The duration is in milliseconds, widened from int to long.
        Vibrator vib = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(time);
    }


    public static void buyProduct(String productName, String roleLevel, final String diamondCount, final String price, final int num, final int amount) {
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID("1");
        gameRoleInfo.setServerName("九曲本地服务");
        gameRoleInfo.setGameRoleName(mRoleName);
        gameRoleInfo.setGameRoleID(mRoleId);
        gameRoleInfo.setGameUserLevel(roleLevel);
        gameRoleInfo.setVipLevel("1");
        gameRoleInfo.setGameBalance(diamondCount);

        OrderInfo orderInfo = new OrderInfo();

        // Removing the hyphens leaves 32 hex digits as the CP order ID.
        String orderId = UUID.randomUUID().toString().replace("-","");
        orderInfo.setCpOrderID(orderId);
        // The goods name receives the price argument, and the product name goes to both the goods
        // ID and the extras, exactly as passed in.
        orderInfo.setGoodsName(price);
        orderInfo.setCount(num);
        orderInfo.setAmount(amount);
        orderInfo.setGoodsID(productName);
        orderInfo.setExtrasParams(productName);

        Log.v("QuickSDK", "java 调用buyProduct orderId=" + orderId + "|goodsId=" + productName +"|goodsName="+price+"|count="+num+"|amount="+amount);
        // The payment carries the role fields set by onUserLogin; they are null if it has not run.
        Payment.getInstance().pay(mActivity, orderInfo, gameRoleInfo);

    }



    public static void quickSDKLogin(){
        // Login is posted to the UI thread, so this method returns before login starts.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().login(mActivity);
            }
        });
    }
    
    // 注册
    public static void onRegistered() {
    	EventUtils.setRegister("QuickSDK", true);
    }
    
    
    public static void onUserLogin(String u_id, String u_name) {
    	// Only stores the values; no SDK call is made here.
    	mRoleName = u_name;
    	mRoleId = u_id;
    }

    public static void setUserInfo(String u_level,String s_balance,int isCreateRole) {
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID("1");
        gameRoleInfo.setServerName("九曲本地服务");
        gameRoleInfo.setGameRoleName(mRoleName);
        gameRoleInfo.setGameRoleID(mRoleId);
        gameRoleInfo.setGameUserLevel(u_level);
        gameRoleInfo.setVipLevel("1");
        //玩家游戏中的货币余额
        gameRoleInfo.setGameBalance(s_balance);
        gameRoleInfo.setGameUserLevel(u_level);
        //true表示创建角色，false表示角色升级
        boolean isCreate = false;
        // Only 1 means role creation; any other value, such as 0 or 2, reports a level change.
        if(isCreateRole==1)
        {
            isCreate = true;
        }else
        {
            isCreate = false;
        }

        User.getInstance().setGameRoleInfo(mActivity,gameRoleInfo,isCreate);
        // Every role report also sends the same register event as onRegistered.
        EventUtils.setRegister("QuickSDK", true);
        Log.v("QuickSDK", "调用setGameRoleInfo");
        
    }
}
