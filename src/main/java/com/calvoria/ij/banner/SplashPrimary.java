/*
 * Splash on the primary network. The constructor resolves the app id and position id, then builds
 * the SDK splash with the caller's container, skip view and timeout. Each SDK callback is
 * forwarded one to one to the splash listener, and the SDK object is not kept.
 */
package com.calvoria.ij.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.calvoria.ij.h.ADError;
import com.calvoria.ij.h.ADShow;
import com.calvoria.ij.h.ADSplashListener;
import com.calvoria.ij.h.ao.ASplash;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * Splash on the primary network, fetched and shown in the container as soon as it is built.
 */
public class SplashPrimary extends ASplash {
    /**
     * Position type for splash lookups, also used by the secondary splash.
     */
    static final int TYPE_SPLASH = 2;

    public SplashPrimary(Activity activity, ViewGroup container, View skipView, int timeout, String groupIndex, final ADSplashListener listener) {
        String appId = ADShow.getInstance().getAppId(activity, TYPE_SPLASH, groupIndex, 1);
        String posId = ADShow.getInstance().getPOSID(activity, TYPE_SPLASH, groupIndex, 1);
        // Constructing the SDK splash with the container and timeout is what fetches and shows it.
        // Nothing else is called on the object afterwards.
        new SplashAD(activity, container, skipView, appId, posId, new SplashADListener() {
            @Override
            public void onADPresent() {
                listener.onSuccess();
            }

            @Override
            public void onADDismissed() {
                listener.onDismissed();
            }

            @Override
            public void onNoAD(AdError adError) {
                listener.onError(new ADError(adError.getErrorCode(), adError.getErrorMsg()));
            }

            @Override
            public void onADClicked() {
                listener.onClicked();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }
        }, timeout);
    }
}
