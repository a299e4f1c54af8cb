package com.calvoria.ij.banner;

import android.app.Activity;

import com.calvoria.ij.h.ADError;
import com.calvoria.ij.h.ADRewardListener;
import com.calvoria.ij.h.ADShow;
import com.calvoria.ij.h.ao.AReward;

import java.util.Date;

/**
 * What the reward video adapters of both networks share: the position lookup, loading when built
 * with autoLoad, showing a loaded video once, and the reports to the listener.
 */
abstract class RewardVideoAd extends AReward {
    /**
     * Values of the type argument passed to the position lookups.
     */
    static final int TYPE_REWARD = 3;
    static final int TYPE_REWARD_NATIVE = 4;

    protected final Activity activity;
    protected final String appId;
    protected final String posId;
    protected final ADRewardListener listener;
    private boolean loaded;

    RewardVideoAd(Activity activity, boolean autoLoad, int type, int platform, String groupIndex, ADRewardListener listener) {
        this.activity = activity;
        this.appId = ADShow.getInstance().getAppId(activity, type, groupIndex, platform);
        this.posId = ADShow.getInstance().getPOSID(activity, type, groupIndex, platform);
        this.listener = listener;
        if (autoLoad) {
            // As with interstitials, load() runs before the subclass constructor body.
            loadAd();
        }
    }

    protected abstract void load();

    protected abstract void show();

    /**
     * Wall-clock milliseconds of the loaded video's expiry, 0 when unknown.
     */
    protected abstract long expireMillis();

    public void loadAd() {
        // A reload makes any earlier video unshowable until the new one arrives.
        loaded = false;
        load();
    }

    /**
     * Loads now; autoLoad only decides whether the adapter loads when it is built.
     */
    @Override
    public void loadAd(boolean autoLoad) {
        loadAd();
    }

    @Override
    public boolean showAd() {
        // False tells the caller nothing was shown, either because no load finished or because the
        // video was already shown.
        if (!loaded) {
            return false;
        }
        // Cleared before showing, so each load allows exactly one show.
        loaded = false;
        show();
        return true;
    }

    @Override
    public Date getExpireTimestamp() {
        // Null when nothing is loaded or the network gives no expiry (0 or less). Otherwise the
        // milliseconds become a Date.
        return loaded && expireMillis() > 0 ? new Date(expireMillis()) : null;
    }

    protected void onLoaded() {
        loaded = true;
        // The listener is called without a null check, so it must not be null.
        listener.onSuccess();
    }

    protected void onFailed(int code, String message) {
        listener.onError(new ADError(code, message));
    }
}
