package com.calvoria.ij.banner;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.calvoria.ij.h.ADNativeMediaPasterListener;
import com.calvoria.ij.h.ao.ANativeMediaPaster;

/**
 * Native paster ad on the primary network, over the activity or in a container. The placeholder
 * ads carry no video, so there is nothing to play, pause or mute.
 */
public class NativeMediaPasterAd extends ANativeMediaPaster {
    private final NativeLoader loader;

    public NativeMediaPasterAd(Activity activity, int width, int height, boolean autoPlayMobile, boolean autoPlayWifi, int bundleId, ADNativeMediaPasterListener listener) {
        // The container is placed at the top left corner of the content, with the given size.
        loader = new NativeLoader(activity, NativeLoader.place(activity, width, height, 0, 0), listener);
    }

    public NativeMediaPasterAd(Activity activity, ViewGroup container, boolean autoPlayMobile, boolean autoPlayWifi, int bundleId, ADNativeMediaPasterListener listener) {
        loader = new NativeLoader(activity, container, listener);
    }

    @Override
    public void loadAd() {
        // A paster shows one ad, so exactly one is requested.
        loader.load(1);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void destroy() {
        loader.destroy();
    }

    @Override
    public void setVisible(boolean visible) {
        loader.setVisible(visible);
    }

    @Override
    public void setVolumeOn(boolean volumeOn) {
    }
}
