/*
 * Abstract contract with a single operation: load a given count of ads.
 */
package com.calvoria.ij.h.ao;

public abstract class ANativeMediaList {
    public abstract void loadAd(int adCount);
}
