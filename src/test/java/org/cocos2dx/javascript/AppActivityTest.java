/*
 * Launches AppActivity under Robolectric, which hands itself to PlatformUtils and RewardVideoAd,
 * then calls their static methods the way the game's scripts do and checks what comes out. Results
 * come either from Robolectric shadows of system services and settings, or from the messages the
 * SDK and engine classes log under fixed tags, which logs and last collect. launch runs before
 * every test, so each call finds a freshly created activity that has already been passed to both
 * classes.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Launches the game's activity, then makes the calls that the game's scripts make.
 * Stand-ins log what reaches them; ShadowLog prints it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private AppActivity activity;

    @Before
    public void launch() {
        // Log output also goes to standard output, so each test's messages show in the run;
        // getLogsForTag still collects them.
        ShadowLog.stream = System.out;
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Gives the most recent message under the tag; if nothing was logged under it, get(-1) throws
     * IndexOutOfBoundsException and the test fails.
     */
    private static String last(String tag) {
        List<String> messages = logs(tag);
        return messages.get(messages.size() - 1);
    }

    @Test
    public void androidIdIsTheDevicesOrEmpty() {
        // With no Android ID in settings, the expected result is the empty string, not null.
        assertEquals("", PlatformUtils.getAndroidID());
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        String id = PlatformUtils.getAndroidID();
        System.out.println("getAndroidID() = " + id);
        assertEquals("a1b2c3", id);
    }

    @Test
    public void uuidDerivesFromAndroidIdHash() {
        // No Android ID: a random UUID is stored and given again.
        String stored = PlatformUtils.getUUID();
        assertNotEquals("00000000-0000-0000-0000-000000000000", stored);
        // A second call must return the same value, so the random UUID is kept rather than drawn
        // again.
        assertEquals(stored, PlatformUtils.getUUID());
        // "1".hashCode() is 0x31.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "1");
        String uuid = PlatformUtils.getUUID();
        System.out.println("getUUID() = " + uuid);
        // The expected value puts the hash 0x31 in the most significant half as 0x31 and in the
        // least significant half shifted left by 32, as 0x0000003100000000.
        assertEquals("00000000-0000-0031-0000-003100000000", uuid);
    }

    @Test
    public void vibrateRunsTheVibratorForTheGivenTime() {
        PlatformUtils.vibrate(250);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow records the last vibrate call, so this shows the 250 ms reached the system
        // Vibrator unchanged.
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(250, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void loginReachesQuickSdk() {
        PlatformUtils.quickSDKLogin();
        // Only User.login logs this message, so it proves quickSDKLogin reached it.
        assertEquals("login: nobody signed in", last("QuickSDK.User"));
    }

    @Test
    public void roleInfoReportsCreationOrLevelUpAndRegisters() {
        // onUserLogin must come first, because its ID and name appear in the role that setUserInfo
        // sends.
        PlatformUtils.onUserLogin("42", "Hero");
        // A last argument of 1 is expected to report role creation and send the register event; 0
        // in the second call reports a level-up.
        PlatformUtils.setUserInfo("7", "100", 1);
        String role = last("QuickSDK.User");
        assertTrue(role, role.startsWith("setGameRoleInfo creation: "));
        assertTrue(role, role.contains("roleID=42, roleName=Hero, level=7"));
        assertTrue(role, role.contains("balance=100"));
        assertEquals("register method=QuickSDK, success=true", last("EventUtils"));

        PlatformUtils.setUserInfo("8", "90", 0);
        role = last("QuickSDK.User");
        assertTrue(role, role.startsWith("setGameRoleInfo level-up: "));
        assertTrue(role, role.contains("level=8"));
    }

    @Test
    public void registeredSendsTheRegisterEvent() {
        PlatformUtils.onRegistered();
        // Exactly one message is expected: onRegistered sends the event once, and nothing else in
        // this test logs under this tag.
        assertEquals(List.of("register method=QuickSDK, success=true"), logs("EventUtils"));
    }

    @Test
    public void buyProductSendsANewUnpaidOrderWithTheRole() {
        PlatformUtils.onUserLogin("42", "Hero");
        // The role keeps the ID and name from onUserLogin and takes level 7 from the second
        // argument; the first argument becomes both goodsID and extras, the fourth becomes
        // goodsName, and count 2 and amount 12 pass through unchanged.
        PlatformUtils.buyProduct("gem_pack", "7", "100", "6 yuan", 2, 12);
        PlatformUtils.buyProduct("gem_pack", "7", "100", "6 yuan", 2, 12);
        List<String> payments = logs("QuickSDK.Payment");
        assertEquals(2, payments.size());
        // cpOrderID must be 32 lowercase hex digits; group 1 captures it so the two orders can be
        // compared.
        Pattern order = Pattern.compile("^pay order\\[cpOrderID=([0-9a-f]{32}), goodsID=gem_pack, goodsName=6 yuan, "
                + "count=2, amount=12, extras=gem_pack\\] for role\\[.*roleID=42, roleName=Hero, level=7, .*\\]: not paid$");
        Matcher first = order.matcher(payments.get(0));
        Matcher second = order.matcher(payments.get(1));
        assertTrue(payments.get(0), first.matches());
        assertTrue(payments.get(1), second.matches());
        // Each buyProduct call makes a new order ID, even when the arguments are identical.
        assertNotEquals(first.group(1), second.group(1));
    }

    @Test
    public void loadWithUnitIdTellsTheScriptOfTheLoad() {
        // With a nonempty unit ID the load succeeds at once, and only the load callback reaches
        // the script bridge.
        RewardVideoAd.setVideoUnitId("945000001");
        RewardVideoAd.loadAd();
        assertEquals(List.of("window.onRewardedVideoAdOnLoad()"), logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void loadWithoutUnitIdTellsTheScriptOfTheError() {
        RewardVideoAd.setVideoUnitId("");
        RewardVideoAd.loadAd();
        // An empty unit ID gives error code -1, which is passed on to the script's error callback.
        assertEquals(List.of("window.onRewardedVideoAdOnError(-1)"), logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void showAfterLoadVerifiesTheRewardAndCloses() {
        RewardVideoAd.setVideoUnitId("945000001");
        RewardVideoAd.loadAd();
        // The ad plays within this one call, so every script callback has been logged by the time
        // showAd returns.
        RewardVideoAd.showAd();
        // The script's close callback comes on completion, before the reward is verified.
        assertEquals(List.of("window.onRewardedVideoAdOnLoad()", "window.onRewardedVideoAdOnClose()",
                "onRewardedVideoOnVerify()"), logs("Cocos2dxJavascriptJavaBridge"));
    }
}
