/*
 * Interstitial on the secondary network, loaded through the SDK's interaction ad. The loaded ad is
 * kept with a dismiss listener attached, and success is reported only after that. Both show calls
 * open it the same way.
 */
package com.calvoria.ij.banner;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.calvoria.ij.h.ADListener;

/**
 * Interstitial on the secondary network; it has one way of showing, used for both.
 */
public class InterstitialSecondary extends InterstitialAd {
    private TTInteractionAd interactionAd;

    public InterstitialSecondary(Activity activity, boolean autoClose, String groupIndex, ADListener listener) {
        super(activity, autoClose, 2, groupIndex, listener);
    }

    @Override
    protected void load() {
        AdSlot slot = new AdSlot.Builder().setCodeId(posId).build();
        // A new ad native and slot are made per load, using the position id resolved in the base
        // constructor.
        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionAd(slot, new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
                onFailed(code, message);
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
                // Stored before onLoaded, so display, which only runs after a successful load,
                // always finds an ad.
                interactionAd = ad;
                ad.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        listener.onClose();
                    }
                });
                // Called last, once the ad and its dismiss listener are in place.
                onLoaded();
            }
        });
    }

    @Override
    protected void display(boolean popup) {
        // popup is ignored because this network has only one way to show the ad.
        interactionAd.showInteractionAd(activity);
    }

    @Override
    public void closeAd() {
        if (interactionAd != null) {
            // Dismisses the last loaded ad, if any.
            interactionAd.dismiss();
        }
    }
}
