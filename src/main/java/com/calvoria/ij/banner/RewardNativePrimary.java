/*
 * Reward native ad on the primary network: a primary reward video on the reward native position
 * that does not load until loadAd is called.
 */
package com.calvoria.ij.banner;

import android.app.Activity;

import com.calvoria.ij.h.ADRewardListener;

/**
 * Reward native ad on the primary network.
 */
public class RewardNativePrimary extends RewardNativeAd {
    public RewardNativePrimary(Activity activity, String groupIndex, ADRewardListener listener) {
        super(new RewardVideoPrimary(activity, false, RewardVideoAd.TYPE_REWARD_NATIVE, groupIndex, listener));
    }
}
