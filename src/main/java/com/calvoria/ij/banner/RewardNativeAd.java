package com.calvoria.ij.banner;

import com.calvoria.ij.h.ao.ARewardNative;

import java.util.Date;

/**
 * A reward native ad is a reward video on a reward native (type 4) position; this hands the calls
 * to that video, on either network.
 */
abstract class RewardNativeAd extends ARewardNative {
    /**
     * Holds the loaded state and the expiry, so every call here just forwards to it.
     */
    private final RewardVideoAd video;

    RewardNativeAd(RewardVideoAd video) {
        this.video = video;
    }

    @Override
    public void loadAd() {
        video.loadAd();
    }

    @Override
    public boolean showAd() {
        return video.showAd();
    }

    @Override
    public Date getExpireTimestamp() {
        return video.getExpireTimestamp();
    }
}
