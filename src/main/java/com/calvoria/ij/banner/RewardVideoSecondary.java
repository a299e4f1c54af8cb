/*
 * Reward video on the secondary network, loaded through the SDK's ad native with a slot for the
 * resolved position id. On load, the ad is kept and its interaction listener is attached before
 * the base class is told it loaded. From then on, only a verified reward reaches the listener.
 */
package com.calvoria.ij.banner;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.calvoria.ij.h.ADRewardListener;

/**
 * Reward video on the secondary network.
 */
public class RewardVideoSecondary extends RewardVideoAd {
    private TTRewardVideoAd rewardVideoAd;

    public RewardVideoSecondary(Activity activity, boolean autoLoad, String groupIndex, ADRewardListener listener) {
        // The public constructor uses the plain reward position type. The reward native adapter
        // uses the package constructor with its own type.
        this(activity, autoLoad, TYPE_REWARD, groupIndex, listener);
    }

    RewardVideoSecondary(Activity activity, boolean autoLoad, int type, String groupIndex, ADRewardListener listener) {
        super(activity, autoLoad, type, 2, groupIndex, listener);
    }

    @Override
    protected void load() {
        AdSlot slot = new AdSlot.Builder().setCodeId(posId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onFailed(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stored before onLoaded, so show and expireMillis, which the base calls only
                // after a load, always find an ad.
                rewardVideoAd = ad;
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onRewardVerify(boolean verified, int amount, String name) {
                        // Only a verified reward is reported. The amount and name are not passed
                        // on.
                        if (verified) {
                            listener.onReward();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        listener.onClose();
                    }
                });
                // Called last, after the ad is stored and its listener attached.
                onLoaded();
            }
        });
    }

    @Override
    protected void show() {
        rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    protected long expireMillis() {
        // The SDK's expiration timestamp is returned unchanged. The base returns null when it is
        // zero or less.
        return rewardVideoAd.getExpirationTimestamp();
    }
}
