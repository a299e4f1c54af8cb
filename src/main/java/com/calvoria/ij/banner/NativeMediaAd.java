package com.calvoria.ij.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.calvoria.ij.h.ADNativeMediaListener;
import com.calvoria.ij.h.ao.ANativeMedia;

/**
 * Native media ad on the primary network, over the activity or in a container. The placeholder ads
 * carry no video, so there is nothing to play, pause or mute.
 */
public class NativeMediaAd extends ANativeMedia {
    private final NativeLoader loader;

    public NativeMediaAd(Activity activity, int width, int height, boolean autoPlayMobile, boolean autoPlayWifi, boolean detailPage, int bundleId, ADNativeMediaListener listener) {
        // The container is placed at the top left corner of the content, with the given size.
        loader = new NativeLoader(activity, NativeLoader.place(activity, width, height, 0, 0), listener);
    }

    public NativeMediaAd(Activity activity, ViewGroup container, boolean autoPlayMobile, boolean autoPlayWifi, boolean detailPage, int bundleId, ADNativeMediaListener listener) {
        // The caller's container is used as given.
        loader = new NativeLoader(activity, container, listener);
    }

    @Override
    public void loadAd(int adCount) {
        loader.load(adCount);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void destroy() {
        // Empties the container but leaves it attached.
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
