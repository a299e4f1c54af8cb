package com.bytedance.sdk.openadsdk;

import android.view.View;

import adstub.Placeholder;

/**
 * Stand-in for the secondary ad network SDK: a loaded splash, a placeholder view; once its
 * listener is set it ticks down its time and times over, or stops at skip().
 */
public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdTick(long millisUntilFinished);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View view;
    private final int showMillis;
    private AdInteractionListener listener;
    private boolean over;

    TTSplashAd(View view, int showMillis) {
        this.view = view;
        this.showMillis = showMillis;
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
            }
        });
        // The countdown starts as soon as the listener is set, whether or not the view is in a
        // window; the real splash counts down only once it is displayed.
        Placeholder.countDown(showMillis, new Placeholder.CountDown() {
            @Override
            public boolean onTick(long left) {
                if (!over) {
                    listener.onAdTick(left);
                }
                return !over;
            }

            @Override
            public void onFinish() {
                if (!over) {
                    over = true;
                    listener.onAdTimeOver();
                }
            }
        });
        this.listener = listener;
    }

    public void skip() {
        if (!over) {
            over = true;
            listener.onAdSkip();
        }
    }
}
