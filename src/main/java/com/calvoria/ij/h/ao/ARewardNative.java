/*
 * Abstract reward ad: load, show with a boolean result, and report an expiry date.
 */
package com.calvoria.ij.h.ao;

import java.util.Date;

public abstract class ARewardNative {
    public abstract void loadAd();

    public abstract boolean showAd();

    public abstract Date getExpireTimestamp();
}
