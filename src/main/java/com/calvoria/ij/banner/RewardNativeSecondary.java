/*
 * Reward native ad on the secondary network: a secondary reward video on the reward native
 * position that does not load until loadAd is called.
 */
package com.calvoria.ij.banner;

import android.app.Activity;

import com.calvoria.ij.h.ADRewardListener;

/**
 * Reward native ad on the secondary network.
 */
public class RewardNativeSecondary extends RewardNativeAd {
    public RewardNativeSecondary(Activity activity, String groupIndex, ADRewardListener listener) {
        super(new RewardVideoSecondary(activity, false, RewardVideoAd.TYPE_REWARD_NATIVE, groupIndex, listener));
    }
}
