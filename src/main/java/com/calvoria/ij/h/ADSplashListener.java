package com.calvoria.ij.h;

/**
 * Does not extend ADListener: a splash has no onClose but reports clicks, dismissal and ticks.
 */
public interface ADSplashListener {
    void onClicked();

    void onDismissed();

    void onError(ADError error);

    void onSuccess();

    /**
     * Milliseconds left until the splash dismisses itself.
     */
    void onTick(long time);
}
