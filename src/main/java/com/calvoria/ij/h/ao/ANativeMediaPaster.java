/*
 * Abstract contract that loads one ad and then forwards configuration changes, resume and stop to
 * it, and also lets callers destroy it, toggle its visibility and switch its sound.
 */
package com.calvoria.ij.h.ao;

import android.content.res.Configuration;

public abstract class ANativeMediaPaster {
    public abstract void loadAd();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onResume();

    public abstract void onStop();

    public abstract void destroy();

    public abstract void setVisible(boolean visible);

    public abstract void setVolumeOn(boolean volumeOn);
}
