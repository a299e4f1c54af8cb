package com.calvoria.ij.banner;

import android.content.Context;

import com.calvoria.ij.h.ADNativeExpressListListener;
import com.calvoria.ij.h.ao.ANativeExpressList;

/**
 * A list of native express ads on the primary network, handed to the listener and shown nowhere.
 */
public class NativeExpressListAd extends ANativeExpressList {
    private final NativeLoader loader;

    public NativeExpressListAd(Context context, boolean autoPlayMobile, ADNativeExpressListListener listener) {
        // With a null container the loader only reports the result.
        loader = new NativeLoader(context, null, listener);
    }

    @Override
    public void loadAd(int adCount) {
        loader.load(adCount);
    }

    @Override
    public void destory() {
        // Empties nothing, because this loader has no container.
        loader.destroy();
    }
}
