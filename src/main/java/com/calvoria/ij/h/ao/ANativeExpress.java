/*
 * Abstract contract to load a count of ads, set their size, toggle visibility and destroy.
 */
package com.calvoria.ij.h.ao;

public abstract class ANativeExpress {
    public abstract void loadAd(int adCount);

    public abstract void setAdSize(int width, int height);

    public abstract void setVisible(boolean visible);

    public abstract void destroy();
}
