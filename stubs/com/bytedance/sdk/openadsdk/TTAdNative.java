package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import adstub.Placeholder;

/**
 * Stand-in for the secondary ad network SDK: loads ads, answering on the main looper: an error
 * until TTAdSdk.init ran, a no-ad error for an empty code id, else a placeholder ad.
 */
public class TTAdNative {
    public static final int NOT_INITIALISED = 4000;

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface BannerAdListener extends ErrorListener {
        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface InteractionAdListener extends ErrorListener {
        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface SplashAdListener extends ErrorListener {
        void onSplashAdLoad(TTSplashAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerAd(final AdSlot slot, final BannerAdListener listener) {
        load(slot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onBannerAdLoad(new TTBannerAd(Placeholder.view(context, "AD " + slot.getCodeId())));
            }
        });
    }

    public void loadInteractionAd(final AdSlot slot, final InteractionAdListener listener) {
        load(slot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onInteractionAdLoad(new TTInteractionAd(slot.getCodeId()));
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        load(slot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.getCodeId()));
            }
        });
    }

    /**
     * The splash shows for timeout milliseconds once it is in place.
     */
    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, final int timeout) {
        load(slot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(new TTSplashAd(Placeholder.view(context, "AD " + slot.getCodeId()), timeout));
            }
        });
    }

    /**
     * No ad is ever fetched. After one main-looper post, this fails when init gave no app id or
     * the code id is empty, and otherwise hands over a placeholder ad. The real SDK requests ads
     * over the network.
     */
    private void load(final AdSlot slot, final ErrorListener listener, final Runnable loaded) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (!TTAdSdk.isInitSuccess()) {
                    listener.onError(NOT_INITIALISED, "sdk not initialised");
                } else if (TextUtils.isEmpty(slot.getCodeId())) {
                    listener.onError(Placeholder.NO_AD, "no ad");
                } else {
                    loaded.run();
                }
            }
        });
    }
}
