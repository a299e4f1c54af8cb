package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the secondary ad network SDK: its entry; every load fails until init ran with an
 * app id.
 */
public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static boolean isInitSuccess() {
        return config != null && config.getAppId() != null && config.getAppId().length() > 0;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
