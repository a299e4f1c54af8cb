package com.qq.e.ads.nativ;

import android.view.View;

/**
 * Stand-in for the primary ad network SDK: one loaded native ad, a placeholder.
 */
public class NativeADDataRef {
    private final String title;

    public NativeADDataRef(String title) {
        this.title = title;
    }

    /**
     * 1: a plain picture ad.
     */
    public int getAdPatternType() {
        return 1;
    }

    /**
     * No picture: the placeholder shows its text alone.
     */
    public String getIconUrl() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return "placeholder ad";
    }

    public void onExposured(View view) {
    }

    public void onClicked(View view) {
    }
}
