/*
 * Abstract reward ad: load with an autoLoad flag, show with a boolean result, and report an expiry
 * date.
 */
package com.calvoria.ij.h.ao;

import java.util.Date;

public abstract class AReward {
    public abstract void loadAd(boolean autoLoad);

    public abstract boolean showAd();

    public abstract Date getExpireTimestamp();
}
