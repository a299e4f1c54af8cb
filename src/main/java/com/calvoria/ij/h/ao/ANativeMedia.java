/*
 * Abstract contract to load a count of ads, follow resume and stop, destroy, toggle visibility and
 * switch sound.
 */
package com.calvoria.ij.h.ao;

public abstract class ANativeMedia {
    public abstract void loadAd(int adCount);

    public abstract void onResume();

    public abstract void onStop();

    public abstract void destroy();

    public abstract void setVisible(boolean visible);

    public abstract void setVolumeOn(boolean volumeOn);
}
