package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import adstub.Placeholder;

/**
 * Stand-in for the secondary ad network SDK: a loaded reward video; shown, it is a placeholder
 * over the activity that reports shown, reward verified and closed.
 */
public class TTRewardVideoAd {
    private static final long VALID_MILLIS = 30 * 60 * 1000L;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardVerify(boolean verified, int amount, String name);

        void onAdClose();
    }

    private final String codeId;
    private final long expirationTimestamp;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
        this.expirationTimestamp = System.currentTimeMillis() + VALID_MILLIS;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Wall-clock milliseconds after which the video can no longer be shown.
     */
    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public void showRewardVideoAd(Activity activity) {
        final View shown = Placeholder.overlay(activity, "AD " + codeId, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdShow();
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                // The real SDK plays the video first; here the reward comes on the next
                // main-looper turn.
                listener.onRewardVerify(true, 1, "reward");
                Placeholder.remove(shown);
                listener.onAdClose();
            }
        });
    }
}
