package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adstub.Placeholder;

/**
 * Stand-in for the primary ad network SDK: a reward video; a load fails with a no-ad error
 * when the position id is empty; shown, it is a placeholder over the activity that reports shown,
 * reward and closed.
 */
public class RewardVideoAD {
    private static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private long expireTimestamp;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onError(new AdError(Placeholder.NO_AD, "no ad"));
                } else {
                    expireTimestamp = System.currentTimeMillis() + VALID_MILLIS;
                    listener.onADLoad();
                }
            }
        });
    }

    /**
     * Wall-clock milliseconds after which the loaded video can no longer be shown; 0 before a load.
     */
    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void showAD() {
        expireTimestamp = 0;
        final View shown = context instanceof Activity
                ? Placeholder.overlay((Activity) context, "AD " + posId, ViewGroup.LayoutParams.MATCH_PARENT) : null;
        listener.onADShow();
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                // The real SDK plays a video first; here the reward and close come on the next
                // main-looper turn.
                listener.onReward();
                Placeholder.remove(shown);
                listener.onADClose();
            }
        });
    }
}
