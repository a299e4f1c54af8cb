package com.qq.e.ads.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adstub.Placeholder;

/**
 * Stand-in for the primary ad network SDK: a splash ad, fetched and shown in the container
 * as soon as it is built; it fails with a no-ad error when the position id is empty, else ticks
 * down fetchDelay milliseconds and dismisses, or dismisses at once when the skip view is tapped.
 */
public class SplashAD {
    private boolean dismissed;

    public SplashAD(final Activity activity, final ViewGroup container, final View skipView, String appId,
                    final String posId, final SplashADListener listener, final int fetchDelay) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(Placeholder.NO_AD, "no ad"));
                    return;
                }
                View ad = Placeholder.view(activity, "AD " + posId);
                ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                container.addView(ad);
                if (skipView != null) {
                    skipView.bringToFront();
                    skipView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss(listener);
                        }
                    });
                }
                listener.onADPresent();
                // Here fetchDelay is how long the splash shows; in the real SDK it only bounds the
                // wait for an ad to arrive.
                Placeholder.countDown(fetchDelay, new Placeholder.CountDown() {
                    @Override
                    public boolean onTick(long left) {
                        if (!dismissed) {
                            listener.onADTick(left);
                        }
                        return !dismissed;
                    }

                    @Override
                    public void onFinish() {
                        dismiss(listener);
                    }
                });
            }
        });
    }

    private void dismiss(SplashADListener listener) {
        if (!dismissed) {
            dismissed = true;
            listener.onADDismissed();
        }
    }
}
