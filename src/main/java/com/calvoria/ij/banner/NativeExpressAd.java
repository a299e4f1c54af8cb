/*
 * Native express ad on the primary network, handed wholly to a NativeLoader. Its container is
 * either placed over the activity or supplied by the caller, and it can be resized after creation.
 */
package com.calvoria.ij.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.calvoria.ij.h.ADNativeExpressListener;
import com.calvoria.ij.h.ao.ANativeExpress;

/**
 * Native express ad on the primary network, at a place over the activity or in a container.
 */
public class NativeExpressAd extends ANativeExpress {
    private final NativeLoader loader;

    public NativeExpressAd(Activity activity, int width, int height, int x, int y, boolean autoPlayMobile, boolean autoPlayWifi, int bundleId, ADNativeExpressListener listener) {
        // place adds a width by height container at x, y over the activity's content, and the
        // loaded ad is drawn into it.
        loader = new NativeLoader(activity, NativeLoader.place(activity, width, height, x, y), listener);
    }

    public NativeExpressAd(Activity activity, int x, int y, ViewGroup container, boolean autoPlayMobile, boolean autoPlayWifi, int bundleId, ADNativeExpressListener listener) {
        loader = new NativeLoader(activity, container, listener);
    }

    @Override
    public void loadAd(int adCount) {
        loader.load(adCount);
    }

    @Override
    public void setAdSize(int width, int height) {
        // Resizes the container. This does nothing when the loader has no container or the
        // container has no layout params.
        loader.setSize(width, height);
    }

    @Override
    public void setVisible(boolean visible) {
        loader.setVisible(visible);
    }

    @Override
    public void destroy() {
        loader.destroy();
    }
}
