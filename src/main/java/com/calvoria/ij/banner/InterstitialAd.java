/*
 * Shared base for the interstitial adapters of both networks. It looks up the app id and position
 * id, optionally loads at construction, lets each load be shown at most once and forwards results
 * to the listener. Subclasses implement load and display and call onLoaded or onFailed from their
 * network callbacks.
 */
package com.calvoria.ij.banner;

import android.app.Activity;

import com.calvoria.ij.h.ADError;
import com.calvoria.ij.h.ADListener;
import com.calvoria.ij.h.ADShow;
import com.calvoria.ij.h.ao.AInterstitial;

/**
 * What the interstitial adapters of both networks share: the position lookup, loading when built
 * with autoClose, showing a loaded ad once, and the reports to the listener.
 */
abstract class InterstitialAd extends AInterstitial {
    /**
     * Passed as the type argument to both ADShow lookups.
     */
    private static final int TYPE_INTERSTITIAL = 1;

    protected final Activity activity;
    protected final String appId;
    protected final String posId;
    protected final ADListener listener;
    /**
     * Set by onLoaded and cleared on each new load and on each show, so one load allows one show.
     */
    private boolean loaded;

    InterstitialAd(Activity activity, boolean autoClose, int platform, String groupIndex, ADListener listener) {
        this.activity = activity;
        this.appId = ADShow.getInstance().getAppId(activity, TYPE_INTERSTITIAL, groupIndex, platform);
        this.posId = ADShow.getInstance().getPOSID(activity, TYPE_INTERSTITIAL, groupIndex, platform);
        this.listener = listener;
        // loadAd runs here inside the base constructor, so a subclass's load must not depend on
        // anything its own constructor sets.
        if (autoClose) {
            loadAd();
        }
    }

    protected abstract void load();

    protected abstract void display(boolean popup);

    @Override
    public void loadAd() {
        loaded = false;
        load();
    }

    @Override
    public void show() {
        // Without a completed load this does nothing and tells no one.
        if (loaded) {
            loaded = false;
            display(false);
        }
    }

    @Override
    public void showAsPopupWindow() {
        if (loaded) {
            loaded = false;
            display(true);
        }
    }

    protected void onLoaded() {
        loaded = true;
        listener.onSuccess();
    }

    protected void onFailed(int code, String message) {
        listener.onError(new ADError(code, message));
    }
}
