package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for the secondary ad network SDK: a loaded banner, a placeholder view.
 */
public class TTBannerAd {
    private final View view;

    TTBannerAd(View view) {
        this.view = view;
    }

    public View getBannerView() {
        return view;
    }
}
