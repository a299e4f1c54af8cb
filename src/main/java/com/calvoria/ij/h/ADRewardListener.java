/*
 * Adds one callback, onReward, to the three inherited from ADListener.
 */
package com.calvoria.ij.h;

public interface ADRewardListener extends ADListener {
    void onReward();
}
