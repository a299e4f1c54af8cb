/*
 * Abstract contract to load a given count of ads, destroy them and toggle visibility.
 */
package com.calvoria.ij.h.ao;

public abstract class ANativeCustom {
    public abstract void loadAd(int adCount);

    public abstract void destroy();

    public abstract void setVisible(boolean visible);
}
