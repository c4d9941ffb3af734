/*
 * Loads and shows rewarded video ads through the ad SDK and reports each outcome to the game's
 * JavaScript. init must run before loadAd, because loadAd uses the TTAdNative that init creates.
 * setVideoUnitId should also run before loadAd, since the slot reads the unit ID when it is built.
 * A successful load stores the ad and attaches its listeners, and showAd later displays that
 * stored ad. Callbacks are forwarded to JavaScript on the GL thread, where the Cocos JS engine
 * runs.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTRewardVideoAd {

	private static TTAdNative mTTAdNative;
	
    /**
     * Holds the most recently loaded ad; null until the first load succeeds.
     */
    private static com.bytedance.sdk.openadsdk.TTRewardVideoAd mttRewardVideoAd;
    private static Activity mActivity = null;
    private static String mUnitId = "";
    
    private static Cocos2dxActivity mApp = null;
	
	public static void init(Activity activity, Context applicationContext, Cocos2dxActivity context)
	{
		mActivity = activity;
		mApp = context;
		TTAdManager ttAdManager = TTAdManagerHolder.get();

        // Permission is requested on the holder's manager before the native loader is created.
        TTAdManagerHolder.get().requestPermissionIfNecessary(applicationContext);

		
		mTTAdNative = ttAdManager.createAdNative(applicationContext);
		
		
	}
	

	
	public static void setVideoUnitId(String unitId)
	{
		mUnitId = unitId;
	}
	
	public static void showAd()
	{
		// The SDK show call runs on the UI thread; before any successful load the posted task does
		// nothing.
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(mActivity);
                }
			}
		});

	}
	
	public static void loadAd() {
		// The slot captures mUnitId at this point, so changing the unit ID afterwards affects only
		// later loads.
		AdSlot adSlot = new AdSlot.Builder()
        .setCodeId(mUnitId)
        .setSupportDeepLink(true)
        .setImageAcceptedSize(1080, 1920)
        .setRewardName("金币") //奖励的名称
        .setRewardAmount(3)  //奖励的数量
        .setUserID("user123")//用户id
        .setMediaExtra("media_extra") //附加参数
        .setOrientation(1)
        .build();
        //调用loadRewardVideoAd
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {


            @Override
            public void onError(int code, String message) {
            	// The error code is passed to window.onRewardedVideoAdOnError as a number.
            	mApp.runOnGLThread(new Runnable() {
					
					@Override
					public void run() {
						String script = "window.onRewardedVideoAdOnError("+code +")";
			            Cocos2dxJavascriptJavaBridge.evalString(script);
					}
				}); 
            }
            
            //视频广告加载回调
            @Override
            public void onRewardVideoAdLoad(com.bytedance.sdk.openadsdk.TTRewardVideoAd ad) {
                // The listener is attached before the load is announced, so a show started from
                // the onLoad script already has its callbacks.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {
                    	// Finishing playback, not closing the ad, is what triggers the close
                    	// script.
                    	mApp.runOnGLThread(new Runnable() {
							
							@Override
							public void run() {
								String script = "window.onRewardedVideoAdOnClose()";
					            Cocos2dxJavascriptJavaBridge.evalString(script);
							}
						});

                    }

                    @Override
                    public void onVideoError() {
                    	
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    	// An unverified reward is dropped without notifying JavaScript.
                    	if (!rewardVerify) {
                    		return;
                    	}
                    	mApp.runOnGLThread(new Runnable() {
							
							@Override
							public void run() {
								String script = "onRewardedVideoOnVerify()";
					            Cocos2dxJavascriptJavaBridge.evalString(script);
							}
						});
                    }
                });
                mApp.runOnGLThread(new Runnable() {
					
					@Override
					public void run() {
						String script = "window.onRewardedVideoAdOnLoad()";
			            Cocos2dxJavascriptJavaBridge.evalString(script);
					}
				}); 
               
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
	}
	
	

	
}
