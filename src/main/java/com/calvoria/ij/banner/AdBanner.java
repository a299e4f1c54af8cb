/*
 * Shows one banner ad in a container. It prefers a self-rendered native ad and falls back to the
 * SDK BannerView when no native slot id is configured. Each constructor first tears down prior
 * state, then settles the container: an existing view found by id, a given ViewGroup, or a new
 * FrameLayout added to the activity's content. loadWithContainer then picks the path. On the
 * native path, refreshTask checks on a worker thread whether the app process is foreground or
 * visible and reports back through handler, which either reloads the native ad or repeats the
 * check later. destroyBanner ends both paths by nulling nativeAd, cancelling refreshTask and
 * detaching views.
 */
package com.calvoria.ij.banner;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvoria.ij.position.AdSlot;
import com.calvoria.ij.h.ADError;
import com.calvoria.ij.h.ADListener;
import com.calvoria.ij.h.ADShow;
import com.calvoria.ij.h.BannerPosition;
import com.calvoria.ij.h.ao.ABanner;
import com.calvoria.ij.h.util.DeUtil;
import com.calvoria.ij.h.util.NSLog;
import com.calvoria.ij.h.util.TsUtil;
import com.calvoria.ij.h.view.AdNativeBanner;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class AdBanner extends ABanner {
    /**
     * Slot ids are cached by getBannerPosId and getNativePosId; an empty value means not yet
     * resolved.
     */
    private String bannerPosId = "";
    private String nativePosId = "";
    private NativeAD nativeAd;
    /**
     * The native ad currently shown; it is reset to null on every non-empty load result before a
     * new one is picked.
     */
    private NativeADDataRef nativeAdData = null;
    /**
     * The count passed to every native loadAD call.
     */
    private int adCount = 1;
    // -1: process check failed, 0: app in background, 1: app in foreground
    private Handler handler = new Handler() {
        // Messages sent from the worker thread are handled on the looper of the thread that built
        // this object, so the reload below runs there.
        public void handleMessage(Message message) {
            switch (message.what) {
                case -1:
                case 0: {
                    // With an SDK BannerView showing, the native check cycle stays stopped; that
                    // view's refresh is set through setRefresh instead.
                    if (bannerView != null && bannerView instanceof BannerView) {
                        break;
                    }
                    try {
                        handler.removeCallbacks(refreshTask);
                        // After a background verdict or a failed check, the check repeats after
                        // refresh seconds, e.g. 60 gives 60000 ms; with refresh ≤ 0 the cycle ends
                        // here.
                        if (refresh > 0) {
                            handler.postDelayed(refreshTask, refresh * 1000);
                        }
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                case 1: {
                    // The reload result arrives in onADLoaded, which schedules the next
                    // refreshTask.
                    if (nativeAd != null && TsUtil.isValidActivity(activity)) {
                        nativeAd.loadAD(adCount);
                    }
                    break;
                }
            }
        }
    };
    // Reloads the native ad only while the app process is in the foreground
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            boolean isDestroyed = (activity == null || activity.isFinishing());
            // activity.isDestroyed() exists only from API 17 (JELLY_BEAN_MR1), hence the version
            // guard before calling it.
            if (isDestroyed || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                    activity.isDestroyed())) {
                isDestroyed = true;
            }
            if (nativeAd != null && !isDestroyed) {
                // The process query runs off the handler's thread; only its verdict travels back
                // as a message.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                            for (ActivityManager.RunningAppProcessInfo process : processes) {
                                // Only the process named after the app package counts; if none
                                // matches, no message is sent and the cycle stops until
                                // refreshTask is posted again elsewhere.
                                if (process.processName.equals(activity.getPackageName())) {
                                    // Any importance other than FOREGROUND or VISIBLE counts as
                                    // background, e.g. a cached process.
                                    if (process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                                        handler.sendEmptyMessage(0);
                                        Log.e("========", "BACKGROUND");
                                    } else {
                                        handler.sendEmptyMessage(1);
                                        Log.e("========", "FOREGROUND");
                                    }
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            // Any failure, e.g. a null process list, is treated like background
                            // through message -1.
                            handler.sendEmptyMessage(-1);
                            Log.e("========", "" + e);
                        }
                    }
                }).start();
            }
        }
    };

    /**
     * Private, so every instance goes through a public constructor that sets up a container.
     */
    private AdBanner() {
    }

    public AdBanner(final Activity activity, int id, boolean autoShow, String target, ADListener listener) throws Exception {
        try {
            // A failure in the initial teardown is logged and ignored so setup continues.
            destroyBanner();
        } catch (Exception e) {
            NSLog.e("ad", "initBanner.destory", e);
        }
        this.activity = activity;
        this.autoShow = autoShow;
        this.listener = listener;
        this.target = target;
        if (this.activity != null) {
            try {
                // findViewById returns null for an unknown id without throwing; that null is then
                // rejected by checkPreconditions, which both load paths run.
                this.bannerContainer = this.activity.findViewById(id);
            } catch (Exception e) {
                NSLog.e("ad", "initBanner", e);
                this.bannerContainer = null;
                throw new Exception("初始化失败,广告容器未找到");
            }
        }
        this.loadWithContainer(this.bannerContainer);
    }

    /**
     * Uses rootView as given; isWindow is not set here, so destroyBanner empties this container
     * but leaves it attached.
     */
    public AdBanner(final Activity activity, ViewGroup rootView, boolean autoShow, String target, ADListener listener) throws Exception {
        try {
            destroyBanner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity = activity;
        this.autoShow = autoShow;
        this.bannerContainer = rootView;
        this.target = target;
        this.listener = listener;
        this.loadWithContainer(rootView);
    }

    /**
     * Creates its own FrameLayout, overlaid on the activity content at wrap-content size and
     * centred horizontally.
     */
    public AdBanner(final Activity activity, final BannerPosition position, final int top, boolean autoShow, String target, ADListener listener) throws Exception {
        try {
            destroyBanner();
        } catch (Exception e) {
            NSLog.e("ad", "initBanner.destory", e);
        }
        this.activity = activity;
        this.autoShow = autoShow;
        this.listener = listener;
        this.target = target;
        if (this.activity != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // top is the margin from whichever edge is chosen: TOP with 20 gives a 20 px top
            // margin, and any other position puts the banner 20 px above the bottom edge.
            if (position == BannerPosition.TOP) {
                lp.topMargin = top;
                lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            } else {
                lp.bottomMargin = top;
                lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }
            this.bannerContainer = new FrameLayout(activity);
            this.activity.addContentView(this.bannerContainer, lp);
            // isWindow tells destroyBanner to detach this generated container from its parent.
            isWindow = true;
        }
        this.loadWithContainer(this.bannerContainer);
    }

    /**
     * Resolves the banner slot id once through ADShow with code 0 and caches it. An empty result
     * is not cached, so the next call queries again. A found slot also sets showClose from its
     * close flag, where 1 means true.
     */
    private String getBannerPosId(Context context) {
        if (TextUtils.isEmpty(bannerPosId)) {
            bannerPosId = ADShow.getInstance().getPOSID(context, 0, target, 1);
            if (TextUtils.isEmpty(bannerPosId)) {
                NSLog.e("ad", "广告条ID空", new Exception("1->0-> null"));
            } else {
                AdSlot s = ADShow.getInstance().getSlot(context, 0, target, 1);
                if (s != null) {
                    showClose = (s.getShowCloseFlag() == 1);
                }
            }
        }
        return bannerPosId;
    }


    /**
     * checkPreconditions runs outside the try, so its own exception and listener error pass
     * through unchanged instead of becoming the generic failure.
     */
    private void createBannerView() throws Exception {
        checkPreconditions();
        try {
            if (handler != null) {
                // Cancels any native refresh cycle, since this path does not use refreshTask.
                handler.removeCallbacks(refreshTask);
            }
            String posID = getBannerPosId(activity);
            BannerView bannerView = new BannerView(activity, ADSize.BANNER, ADShow.getInstance().getAppId(activity, 0, target, 1), posID);
            // Starts at 30 s; setRefresh may later change it to a value within 30–120.
            bannerView.setRefresh(30);
            bannerView.setShowClose(showClose);
            bannerView.setADListener(new BannerListener());
            if (bannerContainer != null) {
                bannerContainer.removeAllViews();
            }
            this.bannerView = bannerView;
            this.bannerContainer.addView(this.bannerView);
            // #80000000 is black at alpha 0x80, about half opacity.
            bannerView.setBackgroundColor(Color.parseColor("#80000000"));
            // With autoShow false the whole container hides, and onADReceiv reshows it only when
            // autoShow is true, so the caller has to call setVisible(true).
            if (!this.autoShow) {
                this.setVisible(false);
            }
            // The first load is posted 100 ms later on the container's queue, after the view has
            // been added.
            bannerContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            }, 100);
        } catch (Exception e) {
            NSLog.e("ad", "init", e);
            // Partial setup is torn down before the generic failure is rethrown.
            if (this.bannerView != null) {
                destroyBanner();
            }
            throw new Exception("初始化失败");
        }
    }


    /**
     * A non-empty native slot id selects the native path; otherwise the SDK banner is built.
     * getNativePosId runs first, so on the banner path getBannerPosId can overwrite the showClose
     * it set.
     */
    private void loadWithContainer(final ViewGroup bannerContainer) throws Exception {
        String nativePos = this.getNativePosId(activity);
        if (nativePos != null && nativePos.length() > 0) {
            this.loadNativeAd(nativePos);
        } else {
            this.createBannerView();
        }
    }

    /**
     * Results and errors arrive through the listener below; every outcome except a successful load
     * with refresh ≤ 0 leaves refreshTask scheduled, which keeps the cycle going.
     */
    private void loadNativeAd(String nativePos) throws Exception {
        checkPreconditions();
        nativeAd = new NativeAD(activity, ADShow.getInstance().getAppId(activity, 10, target, 1), nativePos, new NativeAD.NativeAdListener() {
            @Override
            public void onADError(NativeADDataRef nativeADDataRef, AdError adError) {
                // The listener gets the SDK error code and message. The request is then retried
                // through refreshTask after 30 s, which passes the foreground check first.
                handler.removeCallbacks(refreshTask);
                if (listener != null && activity != null) {
                    listener.onError(new com.calvoria.ij.h.ADError(adError.getErrorCode(), adError.getErrorMsg()));
                }
                NSLog.i("ad", "没有原生自渲染，取原生banner");
                try {
                    handler.postDelayed(refreshTask, 30000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onADLoaded(List<NativeADDataRef> listData) {
                if (nativeAd == null) {
                    // The banner was removed while this request was in flight.
                    return;
                }
                if (listData != null && listData.size() != 0) {
                    // Takes the first ad whose pattern type is not 2; with none the reload below
                    // runs, also after an earlier success.
                    nativeAdData = null;
                    for (int i = 0; i < listData.size(); i++) {
                        if (!(listData.get(i).getAdPatternType() == 2)) {
                            nativeAdData = listData.get(i);
                            break;
                        }
                    }
                    if (nativeAdData == null) {
                        try {
                            handler.removeCallbacks(refreshTask);
                            nativeAd.loadAD(adCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The previous ad view is cleared first, so the container holds one
                        // banner.
                        if (bannerContainer != null) {
                            bannerContainer.removeAllViews();
                        }
                        List<String> imgList = new ArrayList<String>();
                        // Only the icon URL is used as the image.
                        imgList.add(nativeAdData.getIconUrl());
                        AdNativeBanner banner = new AdNativeBanner(activity);
                        banner.setImages(imgList);
                        banner.setLogoImage("http://qzonestyle.gtimg.cn/qzone/biz/gdt/mob/sdk/v2/android01/images/tsa_ad_logo.png");
                        banner.setTitle(nativeAdData.getTitle());
                        banner.setText(nativeAdData.getDesc());
                        // The close button's visibility and its handler both follow showClose as
                        // it is at build time.
                        banner.buttonView.setVisibility(showClose ? View.VISIBLE : View.GONE);
                        banner.buttonView.setOnClickListener(showClose ? new CloseClickListener(banner, nativeAdData) : null);
                        // Exposure is reported on the new view before it is attached to the
                        // container.
                        nativeAdData.onExposured(banner);
                        banner.setOnClickListener(new NativeClickListener(nativeAdData));
                        AdBanner.this.bannerView = banner;
                        bannerView.setBackgroundColor(Color.parseColor("#80000000"));
                        // Width fills the container; height is DeUtil.dip2px(activity, 50).
                        bannerContainer.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeUtil.dip2px(activity, 50)));
                        handler.removeCallbacks(refreshTask);
                        // The next reload comes after refresh seconds, e.g. 60 gives 60000 ms;
                        // nothing is scheduled when refresh ≤ 0.
                        if (refresh > 0) {
                            handler.postDelayed(refreshTask, refresh * 1000);
                        }
                        if (listener != null && activity != null) {
                            listener.onSuccess();
                        }
                    }
                } else {
                    // A null or empty list retries after 30 s, keeping whatever ad is already
                    // shown.
                    try {
                        handler.removeCallbacks(refreshTask);
                        handler.postDelayed(refreshTask, 30000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            public void onADStatusChanged(NativeADDataRef nativeADDataRef) {
            }

            @Override
            public void onNoAD(AdError adError) {
                // Same 30 s retry as onADError, but the listener is not told.
                handler.removeCallbacks(refreshTask);
                NSLog.i("ad", "没有原生自渲染，取原生banner");
                try {
                    handler.postDelayed(refreshTask, 30000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        if (nativeAd == null) {
            createBannerView();
        } else {
            nativeAd.loadAD(adCount);
        }
    }

    /**
     * Handles the native banner's close button: the listener's onClose runs first, then
     * destroyBanner.
     */
    class CloseClickListener implements View.OnClickListener {
        private ViewGroup container;
        private NativeADDataRef adData;

        private CloseClickListener(ViewGroup container, NativeADDataRef adData) {
            this.container = container;
            this.adData = adData;
        }

        @Override
        public void onClick(View v) {
            try {
                if (listener != null) {
                    listener.onClose();
                }
                destroyBanner();
            } catch (Exception e) {
                NSLog.e("ad", "adnativecustombanner.closedClick", e);
                // The teardown is tried again if onClose or the first destroyBanner threw, so the
                // banner still goes away when the listener fails.
                try {
                    destroyBanner();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Forwards taps on the native banner to adData.onClicked with the tapped view.
     */
    class NativeClickListener implements View.OnClickListener {
        private NativeADDataRef adData;

        private NativeClickListener(NativeADDataRef adData) {
            this.adData = adData;
        }

        @Override
        public void onClick(View v) {
            if (this.adData != null) {
                this.adData.onClicked(v);
            }
        }
    }

    /**
     * Same lazy lookup as getBannerPosId, where an empty result is not cached, but with code 10. A
     * missing id is only an info log, because loadWithContainer then takes the banner path.
     */
    private String getNativePosId(Context context) {
        if (TextUtils.isEmpty(this.nativePosId)) {
            this.nativePosId = ADShow.getInstance().getPOSID(context, 10, this.target, 1);
            if (TextUtils.isEmpty(this.nativePosId)) {
                NSLog.i("ad", "广告条ID空 1->10-> null");
            } else {
                AdSlot s = ADShow.getInstance().getSlot(context, 10, target, 1);
                if (s != null) {
                    showClose = (s.getShowCloseFlag() == 1);
                }
            }
        }
        return this.nativePosId;
    }

    /**
     * Can run more than once, since each step checks for null first.
     */
    private void destroyBanner() {
        if (this.handler != null) {
            this.handler.removeCallbacks(this.refreshTask);
        }
        // Ends the native cycle: a load still in flight is dropped and refreshTask stops.
        nativeAd = null;
        // The container is always emptied, but it is detached from its parent only when isWindow
        // is set and a bannerView exists.
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
            if (bannerView != null) {
                if (isWindow) {
                    ViewGroup rootContainer = (ViewGroup) bannerContainer.getParent();
                    if (rootContainer != null) {
                        rootContainer.removeView(bannerContainer);
                    }
                }
                // Only an SDK BannerView gets destroy(); a native banner view is simply dropped.
                if (bannerView instanceof BannerView) {
                    ((BannerView) bannerView).destroy();
                }
                bannerView = null;
            }
        } else {
            // Without a container, only an SDK BannerView is destroyed and cleared.
            if (bannerView != null && bannerView instanceof BannerView) {
                ((BannerView) bannerView).destroy();
                bannerView = null;
            }
        }
    }

    /**
     * Checks the activity first, then the container. Each failure reports ADError code -1 to the
     * listener and also throws, so callers see both.
     */
    private void checkPreconditions() throws Exception {
        if (!TsUtil.isValidActivity(activity)) {
            if (listener != null) {
                listener.onError(new com.calvoria.ij.h.ADError(-1, "Activity is not running"));
            }
            Exception e = new Exception("Activity is not running");
            NSLog.e("ad", "adbanner.precondition", e);
            throw e;
        }
        if (this.bannerContainer == null) {
            if (listener != null) {
                listener.onError(new com.calvoria.ij.h.ADError(-1, "广告位置容器不能为null"));
            }
            Exception e = new Exception("广告位置容器不能为null");
            NSLog.e("ad", "adbanner.precondition", e);
            throw e;
        }
    }

    /**
     * Reloads whichever kind of ad is shown; nothing happens while bannerView is null, e.g. on the
     * native path before the first ad arrives.
     */
    @Override
    public void loadAd() {
        if (this.bannerView != null) {
            if (this.bannerView instanceof BannerView) {
                ((BannerView) this.bannerView).loadAD();
            } else if (this.nativeAd != null) {
                this.nativeAd.loadAD(adCount);
            }
        }
    }

    @Override
    public void removeBanner() {
        try {
            destroyBanner();
        } catch (Exception e) {
            NSLog.e("ad", "remove banner", e);
        }
    }

    @Override
    public void setRefresh(int refresh) {
        this.refresh = refresh;
        // Values outside 30–120 become 60: 10 gives 60, 90 stays 90, 0 gives 60, so the refresh >
        // 0 tests below always pass after this.
        if (this.refresh < 30 || this.refresh > 120) {
            this.refresh = 60;
        }
        if (this.bannerView != null) {
            if (this.bannerView instanceof BannerView) {
                ((BannerView) this.bannerView).setRefresh(this.refresh);
            } else {
                // For a native banner, the pending cycle restarts with the new delay.
                this.handler.removeCallbacks(this.refreshTask);
                if (this.refresh > 0) {
                    this.handler.postDelayed(refreshTask, this.refresh * 1000);
                }
            }
        }
    }

    @Override
    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
        try {
            // For a native banner only the button's visibility changes; its click handler stays as
            // it was when the banner was built. A view of neither type fails the cast and is only
            // logged.
            if (this.bannerView != null) {
                if (this.bannerView instanceof BannerView) {
                    ((BannerView) this.bannerView).setShowClose(showClose);
                } else {
                    ((AdNativeBanner) this.bannerView).buttonView.setVisibility(showClose ? View.VISIBLE : View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            NSLog.e("ad", "banner setShowClose:", e);
        }
    }

    /**
     * Toggles the container, not the ad view; GONE also frees its layout space.
     */
    @Override
    public void setVisible(boolean visible) {
        if (bannerContainer != null) {
            bannerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Bridges SDK BannerView callbacks to listener. Only close and receive reach the listener; the
     * other overrides just call super.
     */
    class BannerListener extends AbstractBannerADListener {
        @Override
        public void onADClicked() {
            super.onADClicked();
        }

        @Override
        public void onADCloseOverlay() {
            super.onADCloseOverlay();
        }

        @Override
        public void onADClosed() {
            super.onADClosed();
            if (listener != null) {
                listener.onClose();
            }
        }

        @Override
        public void onADExposure() {
            super.onADExposure();
        }

        @Override
        public void onADLeftApplication() {
            super.onADLeftApplication();
        }

        @Override
        public void onADOpenOverlay() {
            super.onADOpenOverlay();
        }

        @Override
        public void onADReceiv() {
            // Success is reported only while both a listener and bannerView exist, and only then
            // does autoShow reveal the container.
            if (listener != null && bannerView != null) {
                listener.onSuccess();
                if (autoShow) {
                    setVisible(true);
                }
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            // A missing ad is only logged; the listener gets no error.
            NSLog.e("ad", "adbanner.onNoAD", new Exception(adError.getErrorCode() + "," + adError.getErrorMsg()));
        }
    }
}
