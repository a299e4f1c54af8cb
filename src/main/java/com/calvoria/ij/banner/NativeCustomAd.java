/*
 * Native custom ad on the primary network, handed wholly to a NativeLoader. One constructor places
 * a new sized container over the activity, and the other uses the caller's container.
 */
package com.calvoria.ij.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.calvoria.ij.h.ADNativeCustomListener;
import com.calvoria.ij.h.ao.ANativeCustom;

/**
 * Native custom ad on the primary network, at a place over the activity or in a container.
 */
public class NativeCustomAd extends ANativeCustom {
    private final NativeLoader loader;

    public NativeCustomAd(Activity activity, int width, int height, int x, int y, boolean autoPlayMobile, boolean autoPlayWifi, int bundleId, ADNativeCustomListener listener) {
        // place adds a width by height container at x, y over the activity's content, and the
        // loaded ad is drawn into it.
        loader = new NativeLoader(activity, NativeLoader.place(activity, width, height, x, y), listener);
    }

    public NativeCustomAd(Activity activity, int x, int y, ViewGroup container, boolean autoPlayMobile, boolean autoPlayWifi, int bundleId, ADNativeCustomListener listener) {
        // Uses the caller's container as given.
        loader = new NativeLoader(activity, container, listener);
    }

    @Override
    public void loadAd(int adCount) {
        loader.load(adCount);
    }

    @Override
    public void destroy() {
        loader.destroy();
    }

    @Override
    public void setVisible(boolean visible) {
        loader.setVisible(visible);
    }
}
