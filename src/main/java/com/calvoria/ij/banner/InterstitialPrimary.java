/*
 * Interstitial on the primary network, shown either normally or as a popup window. The SDK's
 * receive, no-ad and closed callbacks become the base class's success, error and close reports.
 */
package com.calvoria.ij.banner;

import android.app.Activity;

import com.calvoria.ij.h.ADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * Interstitial on the primary network.
 */
public class InterstitialPrimary extends InterstitialAd {
    private InterstitialAD interstitialAD;

    public InterstitialPrimary(Activity activity, boolean autoClose, String groupIndex, ADListener listener) {
        super(activity, autoClose, 1, groupIndex, listener);
    }

    @Override
    protected void load() {
        // Each load builds a new SDK object, so display always shows the ad from the latest load.
        interstitialAD = new InterstitialAD(activity, appId, posId);
        interstitialAD.setADListener(new InterstitialADListener() {
            @Override
            public void onADReceive() {
                onLoaded();
            }

            @Override
            public void onNoAD(AdError adError) {
                onFailed(adError.getErrorCode(), adError.getErrorMsg());
            }

            @Override
            public void onADClosed() {
                // A close is passed straight to the listener and does not change the loaded state.
                listener.onClose();
            }
        });
        interstitialAD.loadAD();
    }

    @Override
    protected void display(boolean popup) {
        // popup is true only when the call came through showAsPopupWindow.
        if (popup) {
            interstitialAD.showAsPopupWindow();
        } else {
            interstitialAD.show();
        }
    }

    @Override
    public void closeAd() {
        if (interstitialAD != null) {
            // Closes a popup if one is open, then destroys the SDK object. A later loadAd creates
            // a fresh one.
            interstitialAD.closePopupWindow();
            interstitialAD.destroy();
        }
    }
}
