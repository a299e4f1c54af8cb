package com.qq.e.ads.interstitial;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the primary ad network SDK: what an interstitial ad reports.
 */
public interface InterstitialADListener {
    void onADReceive();

    void onNoAD(AdError adError);

    void onADClosed();
}
