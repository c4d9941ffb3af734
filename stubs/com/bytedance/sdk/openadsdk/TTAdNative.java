// Stand-in for the ad SDK's loader: the ad service is not rebuilt; a load answers at once.
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    /** An empty code ID is an error; any other one loads an ad carrying the slot's reward. */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(slot.codeId)) {
            listener.onError(-1, "code id is empty");
            return;
        }
        // Callbacks run synchronously here; the SDK answers later, after a network request.
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.rewardName, slot.rewardAmount));
        listener.onRewardVideoCached();
    }
}
