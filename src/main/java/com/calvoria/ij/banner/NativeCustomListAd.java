package com.calvoria.ij.banner;

import android.content.Context;

import com.calvoria.ij.h.ADNativeCustomListListener;
import com.calvoria.ij.h.ao.ANativeCustomList;

/**
 * A list of native ads on the primary network, handed to the listener and shown nowhere.
 */
public class NativeCustomListAd extends ANativeCustomList {
    private final NativeLoader loader;

    public NativeCustomListAd(Context context, ADNativeCustomListListener listener) {
        // With a null container the loader shows nothing and only reports success or error.
        loader = new NativeLoader(context, null, listener);
    }

    @Override
    public void loadAd(int adCount) {
        loader.load(adCount);
    }
}
