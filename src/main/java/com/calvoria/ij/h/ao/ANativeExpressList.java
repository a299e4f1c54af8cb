/*
 * Abstract contract to load a given count of ads and release them through destory.
 */
package com.calvoria.ij.h.ao;

public abstract class ANativeExpressList {
    public abstract void loadAd(int adCount);

    public abstract void destory();
}
