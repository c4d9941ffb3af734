/*
 * Starts the game's activity: runs the engine activity's setup first, then passes itself to
 * PlatformUtils.init and, with the application context, to RewardVideoAd.init.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity: hands itself to the script bridges.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlatformUtils.init(this, this);
        RewardVideoAd.init(this, getApplicationContext(), this);
    }
}
