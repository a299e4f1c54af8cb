package com.qq.e.ads.banner;

/**
 * Stand-in for the primary ad network SDK: banner sizes.
 */
public enum ADSize {
    BANNER
}
