/*
 * Abstract interstitial contract: load, then show inline or as a popup window, and close.
 */
package com.calvoria.ij.h.ao;

public abstract class AInterstitial {
    public abstract void loadAd();

    public abstract void show();

    public abstract void showAsPopupWindow();

    public abstract void closeAd();
}
