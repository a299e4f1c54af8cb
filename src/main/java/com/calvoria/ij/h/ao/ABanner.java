package com.calvoria.ij.h.ao;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.calvoria.ij.h.ADListener;

/**
 * A banner on one ad network.
 */
public abstract class ABanner {
    /**
     * Fields set and read by the network subclasses; none is set here.
     */
    protected Activity activity;
    protected boolean autoShow;
    protected ADListener listener;
    /**
     * The position group the banner is looked up in.
     */
    protected String target;
    protected ViewGroup bannerContainer;
    protected View bannerView;
    /**
     * Refresh interval in seconds.
     */
    protected int refresh;
    protected boolean showClose;
    /**
     * True when the banner added its container to the window itself.
     */
    protected boolean isWindow;

    public abstract void loadAd();

    public abstract void removeBanner();

    /**
     * In seconds, like the refresh field.
     */
    public abstract void setRefresh(int refresh);

    public abstract void setShowClose(boolean showClose);

    public abstract void setVisible(boolean visible);
}
