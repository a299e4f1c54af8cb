/*
 * Shows a banner from the secondary network in one of three places: the view with a given id, a
 * container the caller passes, or a new container added over the window at the top or bottom.
 * Every constructor ends in the main one, which checks the activity and container, reads the
 * close-button setting from the slot and starts loadAd. Each successful load replaces the
 * container's children with the new banner and a close button, then reapplies the stored close,
 * visibility and refresh settings. The refresh task calls loadAd again, so a banner keeps
 * reloading until removeBanner cancels it.
 */
package com.calvoria.ij.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.calvoria.ij.h.ADError;
import com.calvoria.ij.h.ADListener;
import com.calvoria.ij.h.ADShow;
import com.calvoria.ij.h.BannerPosition;
import com.calvoria.ij.h.ao.ABanner;
import com.calvoria.ij.h.util.TsUtil;

/**
 * Banner on the secondary network, in the same three placements as AdBanner: the view with an id,
 * a given container, or a container of its own at the top or bottom of the window. A loaded
 * banner is reloaded every refresh seconds.
 */
public class BannerSecondary extends ABanner {
    /**
     * Set by removeBanner and cleared at the start of each loadAd. A load result that arrives
     * while it is set is dropped, so a removed banner does not come back.
     */
    private boolean removed;
    /**
     * Null until the first successful load, then rebuilt on each load. setShowClose shows or hides
     * it.
     */
    private TextView closeView;
    /**
     * One shared instance, so removeCallbacks can cancel the pending reload that setRefresh
     * posted.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            loadAd();
        }
    };

    public BannerSecondary(Activity activity, int id, boolean autoShow, String target, ADListener listener) throws Exception {
        // The found view is cast to ViewGroup. A null activity or an id with no view gives null,
        // which the main constructor rejects.
        this(activity, activity == null ? null : (ViewGroup) activity.findViewById(id), autoShow, target, listener);
    }

    public BannerSecondary(Activity activity, BannerPosition position, int top, boolean autoShow, String target, ADListener listener) throws Exception {
        // The container is added before delegating. isWindow is set afterwards so that
        // removeBanner later detaches this container from the window.
        this(activity, addContainer(activity, position, top), autoShow, target, listener);
        isWindow = true;
    }

    public BannerSecondary(Activity activity, ViewGroup rootView, boolean autoShow, String target, ADListener listener) throws Exception {
        this.activity = activity;
        this.autoShow = autoShow;
        this.bannerContainer = rootView;
        this.target = target;
        this.listener = listener;
        // On an invalid activity or null container, the listener hears the error first and then
        // the same message is thrown.
        if (!TsUtil.isValidActivity(activity) || rootView == null) {
            if (listener != null) {
                listener.onError(new ADError(-1, "广告位置容器不能为null"));
            }
            throw new Exception("广告位置容器不能为null");
        }
        // The slot is looked up as type 0 on platform 2, the platform number the other secondary
        // adapters also pass. The close button is shown only when a slot exists and its close flag
        // is 1.
        com.calvoria.ij.position.AdSlot slot = ADShow.getInstance().getSlot(activity, 0, target, 2);
        showClose = slot != null && slot.getShowCloseFlag() == 1;
        // Runs last, after every field the load callback reads has been set.
        loadAd();
    }

    private static ViewGroup addContainer(Activity activity, BannerPosition position, int margin) {
        if (activity == null) {
            return null;
        }
        // TOP anchors the container at the top centre and any other position, null included, at
        // the bottom centre. For example, margin 50 at TOP gives margins (0, 50, 0, 0), and at
        // BOTTOM (0, 0, 0, 50).
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                (position == BannerPosition.TOP ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL);
        lp.setMargins(0, position == BannerPosition.TOP ? margin : 0, 0, position == BannerPosition.TOP ? 0 : margin);
        FrameLayout container = new FrameLayout(activity);
        // addContentView lays the container over the activity's existing content instead of
        // replacing it.
        activity.addContentView(container, lp);
        return container;
    }

    @Override
    public void loadAd() {
        // Cleared here so that loading again after removeBanner can show a banner.
        removed = false;
        // A new slot is built on every load from the position id of the same type 0, platform 2
        // lookup.
        AdSlot slot = new AdSlot.Builder().setCodeId(ADShow.getInstance().getPOSID(activity, 0, target, 2)).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerAd(slot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(new ADError(code, message));
                }
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                // Drops the result if the banner was removed or the activity is no longer valid
                // while the load was pending.
                if (removed || !TsUtil.isValidActivity(activity)) {
                    return;
                }
                // Clears the previous banner and close view, so a refresh swaps them instead of
                // stacking them.
                bannerContainer.removeAllViews();
                bannerView = ad.getBannerView();
                bannerContainer.addView(bannerView);
                closeView = new TextView(activity);
                closeView.setText("✕");
                closeView.setTextColor(Color.WHITE);
                closeView.setBackgroundColor(Color.parseColor("#80000000"));
                // A close tap reports onClose before removeBanner tears the banner down.
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClose();
                        }
                        removeBanner();
                    }
                });
                // Added after the banner so the close view draws over its top-right corner.
                bannerContainer.addView(closeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
                // Reapplies the stored settings to the new views. setRefresh can only schedule the
                // next reload now, because bannerView has just become non-null.
                setShowClose(showClose);
                setVisible(autoShow);
                setRefresh(refresh);
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }

    @Override
    public void removeBanner() {
        removed = true;
        // Cancels any pending reload, so a removed banner is not loaded again.
        bannerContainer.removeCallbacks(refreshTask);
        bannerContainer.removeAllViews();
        bannerView = null;
        // Only a container this class added to the window is detached. A caller's container stays
        // in place and is left empty.
        if (isWindow && bannerContainer.getParent() != null) {
            ((ViewGroup) bannerContainer.getParent()).removeView(bannerContainer);
        }
    }

    @Override
    public void setRefresh(int refresh) {
        this.refresh = refresh;
        // Removes any earlier post first, so at most one reload is pending. For example, refresh
        // 30 posts loadAd after 30000 ms. Zero or a negative value only cancels.
        bannerContainer.removeCallbacks(refreshTask);
        if (refresh > 0 && bannerView != null) {
            bannerContainer.postDelayed(refreshTask, refresh * 1000L);
        }
    }

    @Override
    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
        if (closeView != null) {
            closeView.setVisibility(showClose ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // Hides the whole container, close view included.
        bannerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
