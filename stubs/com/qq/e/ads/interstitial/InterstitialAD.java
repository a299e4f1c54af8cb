package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adstub.Placeholder;

/**
 * Stand-in for the primary ad network SDK: an interstitial ad; a load fails with a no-ad
 * error when the position id is empty; shown, it is a placeholder over the activity that closes
 * when tapped.
 */
public class InterstitialAD {
    private final Activity activity;
    private final String posId;
    private InterstitialADListener listener;
    private View shown;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is fetched or kept here: only the position id is checked, so show() works whether or
     * not a load succeeded, unlike the real SDK, which downloads an ad.
     */
    public void loadAD() {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(Placeholder.NO_AD, "no ad"));
                } else {
                    listener.onADReceive();
                }
            }
        });
    }

    public void show() {
        show(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void showAsPopupWindow() {
        show(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5);
    }

    private void show(int size) {
        closePopupWindow();
        shown = Placeholder.overlay(activity, "AD " + posId, size);
        shown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
    }

    public void closePopupWindow() {
        if (shown != null) {
            Placeholder.remove(shown);
            shown = null;
            listener.onADClosed();
        }
    }

    public void destroy() {
        Placeholder.remove(shown);
        shown = null;
    }
}
