package com.calvoria.ij.banner;

import android.app.Activity;

import com.calvoria.ij.h.ADNativeMediaListListener;
import com.calvoria.ij.h.ao.ANativeMediaList;

/**
 * A list of native ads on the primary network, handed to the listener and shown nowhere.
 */
public class NativeMediaListAd extends ANativeMediaList {
    private final NativeLoader loader;

    public NativeMediaListAd(Activity context, ADNativeMediaListListener listener) {
        // With a null container the loader only reports the result.
        loader = new NativeLoader(context, null, listener);
    }

    @Override
    public void loadAd(int adCount) {
        loader.load(adCount);
    }
}
