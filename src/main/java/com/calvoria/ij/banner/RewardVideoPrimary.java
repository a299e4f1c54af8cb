/*
 * Reward video on the primary network. Each load creates an SDK object whose callbacks feed the
 * base class. Load, reward, close and error become onLoaded, onReward, onClose and onFailed. The
 * base's loaded flag makes sure show and expireMillis are reached only after a load.
 */
package com.calvoria.ij.banner;

import android.app.Activity;

import com.calvoria.ij.h.ADRewardListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * Reward video on the primary network.
 */
public class RewardVideoPrimary extends RewardVideoAd {
    private RewardVideoAD rewardVideoAD;

    public RewardVideoPrimary(Activity activity, boolean autoLoad, String groupIndex, ADRewardListener listener) {
        // The public constructor uses the plain reward position type. The reward native adapter
        // uses the package constructor with its own type.
        this(activity, autoLoad, TYPE_REWARD, groupIndex, listener);
    }

    RewardVideoPrimary(Activity activity, boolean autoLoad, int type, String groupIndex, ADRewardListener listener) {
        super(activity, autoLoad, type, 1, groupIndex, listener);
    }

    @Override
    protected void load() {
        // A new SDK object is made per load, so showing and expiry always refer to the latest
        // load.
        rewardVideoAD = new RewardVideoAD(activity, appId, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                onLoaded();
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onReward() {
                listener.onReward();
            }

            @Override
            public void onADClose() {
                listener.onClose();
            }

            @Override
            public void onError(AdError adError) {
                onFailed(adError.getErrorCode(), adError.getErrorMsg());
            }
        });
        rewardVideoAD.loadAD();
    }

    @Override
    protected void show() {
        rewardVideoAD.showAD();
    }

    @Override
    protected long expireMillis() {
        // The SDK timestamp is returned unchanged. The base treats a value of zero or less as
        // unknown and returns null.
        return rewardVideoAD.getExpireTimestamp();
    }
}
