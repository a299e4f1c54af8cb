package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the secondary ad network SDK: makes the object ads are loaded through.
 */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
