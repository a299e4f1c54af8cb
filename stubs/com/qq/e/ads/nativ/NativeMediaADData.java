package com.qq.e.ads.nativ;

/**
 * Stand-in for the primary ad network SDK: a native video ad's data.
 */
public interface NativeMediaADData {
}
