/*
 * Static facade that forwards init, unit ID, load and show calls to one TTRewardVideoAd; that
 * class keeps all its state in static fields, so the held instance only routes the calls.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class RewardVideoAd{
	private static TTRewardVideoAd mInstance = new TTRewardVideoAd();
	
	public static void init(Activity activity, Context applicationContext, Cocos2dxActivity context) {
		mInstance.init(activity, applicationContext, context);
		Log.v("%s", "初始化激励视频广告");
	}
	
	public static void setVideoUnitId(String unitId)
	{
		mInstance.setVideoUnitId(unitId);
	}
	
	public static void showAd() {
		mInstance.showAd();
	}
	
	public static void loadAd() {
		mInstance.loadAd();
	}

}
