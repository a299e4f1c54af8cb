package com.qq.e.ads.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import adstub.Placeholder;

/**
 * Stand-in for the primary ad network SDK: a banner view; a load shows a placeholder ad, or
 * fails with a no-ad error when the position id is empty.
 */
public class BannerView extends FrameLayout {
    private final String posId;
    private AbstractBannerADListener listener;
    private boolean showClose;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        this.posId = posId;
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored in this stub; the real banner reloads its ad every given number of seconds.
     */
    public void setRefresh(int seconds) {
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public void loadAD() {
        // The load is faked on the main looper with a local placeholder and a close button, with
        // no network request as the real banner makes.
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(Placeholder.NO_AD, "no ad"));
                    return;
                }
                removeAllViews();
                addView(Placeholder.view(getContext(), "AD " + posId));
                if (showClose) {
                    TextView close = Placeholder.view(getContext(), "X");
                    close.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            destroy();
                            listener.onADClosed();
                        }
                    });
                    addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
                }
                listener.onADReceiv();
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
