/*
 * Loads native ads from the primary network for the seven native adapters and acts as the SDK's
 * listener itself. When a container is set, the first loaded ad is drawn into it as an
 * AdNativeBanner and its exposure is recorded. Without a container, only the listener hears the
 * result. Load errors and per-ad errors both reach the listener as onError.
 */
package com.calvoria.ij.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvoria.ij.h.ADError;
import com.calvoria.ij.h.ADListener;
import com.calvoria.ij.h.ADShow;
import com.calvoria.ij.h.view.AdNativeBanner;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * What the seven native adapters share: the primary network's native ad on the group's native
 * (type 10) position, shown in their container when they have one, and reported to their listener.
 */
class NativeLoader implements NativeAD.NativeAdListener {
    /**
     * Passed as the type argument to both ADShow lookups.
     */
    private static final int TYPE_NATIVE = 10;

    private final Context context;
    private final ViewGroup container;
    private final ADListener listener;
    private final NativeAD nativeAd;

    NativeLoader(Context context, ViewGroup container, ADListener listener) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        // The group passed is the literal "GroupIndex" and the platform is 1, whatever group the
        // adapter was built for. Both the app id and position id use them.
        this.nativeAd = new NativeAD(context, ADShow.getInstance().getAppId(context, TYPE_NATIVE, "GroupIndex", 1),
                ADShow.getInstance().getPOSID(context, TYPE_NATIVE, "GroupIndex", 1), this);
    }

    /**
     * A container of width x height pixels at x, y over the activity's content.
     */
    static ViewGroup place(Activity activity, int width, int height, int x, int y) {
        FrameLayout container = new FrameLayout(activity);
        // Example: place(activity, 300, 200, 20, 40) adds a 300 by 200 pixel box whose left edge
        // is 20 pixels and top edge 40 pixels inside the content area.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = x;
        lp.topMargin = y;
        activity.addContentView(container, lp);
        return container;
    }

    void load(int adCount) {
        nativeAd.loadAD(adCount);
    }

    void setSize(int width, int height) {
        // Changes the existing layout params in place and then requests layout so the new size
        // takes effect.
        if (container != null && container.getLayoutParams() != null) {
            container.getLayoutParams().width = width;
            container.getLayoutParams().height = height;
            container.requestLayout();
        }
    }

    void setVisible(boolean visible) {
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    void destroy() {
        // Clears the drawn ad but leaves the container attached.
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public void onADLoaded(List<NativeADDataRef> list) {
        // Only the first ad of the list is drawn, and only when there is a container to draw it
        // into.
        if (container != null && !list.isEmpty()) {
            NativeADDataRef data = list.get(0);
            AdNativeBanner view = new AdNativeBanner(context);
            view.setTitle(data.getTitle());
            view.setText(data.getDesc());
            container.removeAllViews();
            container.addView(view);
            // Records the exposure on the view after it has been added to the container.
            data.onExposured(view);
        }
        // Success is reported even for an empty list or when nothing was drawn.
        listener.onSuccess();
    }

    @Override
    public void onNoAD(AdError adError) {
        listener.onError(new ADError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onADStatusChanged(NativeADDataRef data) {
    }

    @Override
    public void onADError(NativeADDataRef data, AdError adError) {
        // An error on a single ad is reported the same way as a failed load.
        onNoAD(adError);
    }
}
