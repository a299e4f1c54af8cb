/*
 * Splash on the secondary network. The constructor requests a splash for the splash position with
 * the caller's timeout. On load, the splash view goes into the container, the skip view is raised
 * and wired to skip the ad, and the SDK interaction events are forwarded before onSuccess is
 * reported.
 */
package com.calvoria.ij.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.calvoria.ij.h.ADError;
import com.calvoria.ij.h.ADShow;
import com.calvoria.ij.h.ADSplashListener;
import com.calvoria.ij.h.ao.ASplash;

/**
 * Splash on the secondary network: loaded as soon as it is built, then shown in the container with
 * the skip view over it.
 */
public class SplashSecondary extends ASplash {
    public SplashSecondary(Activity activity, final ViewGroup container, final View skipView, int timeout, String groupIndex, final ADSplashListener listener) {
        // Uses the primary splash's type constant with platform 2. Only a position id is needed
        // here.
        String posId = ADShow.getInstance().getPOSID(activity, SplashPrimary.TYPE_SPLASH, groupIndex, 2);
        AdSlot slot = new AdSlot.Builder().setCodeId(posId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(new ADError(code, message));
            }

            @Override
            public void onSplashAdLoad(final TTSplashAd ad) {
                // The view is added to the container as it is. The container is expected to be
                // ready to hold it.
                container.addView(ad.getSplashView());
                if (skipView != null) {
                    // Raising the skip view keeps it drawn above the splash view just added,
                    // provided both share a parent. Its click skips the ad.
                    skipView.bringToFront();
                    skipView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ad.skip();
                        }
                    });
                }
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        listener.onClicked();
                    }

                    @Override
                    public void onAdTick(long millisUntilFinished) {
                        listener.onTick(millisUntilFinished);
                    }

                    // A skip and a timeout both end the splash and both report onDismissed.
                    @Override
                    public void onAdSkip() {
                        listener.onDismissed();
                    }

                    @Override
                    public void onAdTimeOver() {
                        listener.onDismissed();
                    }
                });
                // Reported only after the view is in place and the listeners are set.
                listener.onSuccess();
            }
        }, timeout);
    }
}
