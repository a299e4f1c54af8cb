package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import adstub.Placeholder;

/**
 * Stand-in for the secondary ad network SDK: a loaded interstitial; shown, it is a placeholder
 * over the activity that is dismissed when tapped.
 */
public class TTInteractionAd {
    /**
     * This listener reports only dismissal; the real interstitial listener also reports when the
     * ad is shown and clicked.
     */
    public interface AdInteractionListener {
        void onAdDismiss();
    }

    private final String codeId;
    private AdInteractionListener listener;
    private View shown;

    TTInteractionAd(String codeId) {
        this.codeId = codeId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionAd(Activity activity) {
        dismiss();
        shown = Placeholder.overlay(activity, "AD " + codeId, activity.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        shown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void dismiss() {
        if (shown != null) {
            Placeholder.remove(shown);
            shown = null;
            if (listener != null) {
                listener.onAdDismiss();
            }
        }
    }
}
