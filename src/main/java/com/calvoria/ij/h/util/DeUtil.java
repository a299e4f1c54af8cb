package com.calvoria.ij.h.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device helpers: serial number, a plain device description and dp to px conversion.
 */
public class DeUtil {

    private DeUtil() {
    }

    public static String getSerialNo() {
        return Build.SERIAL;
    }

    /**
     * Describes the device and the app; a value that cannot be put is left out.
     */
    public static JSONObject description(Context context) {
        JSONObject info = new JSONObject();
        // One try covers every put, so a failing put also drops all keys after it.
        try {
            info.put("serial_no", getSerialNo());
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("sdk_int", Build.VERSION.SDK_INT);
            // Without a context only the Build fields are filled.
            if (context != null) {
                info.put("package_name", context.getPackageName());
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                info.put("screen_width", metrics.widthPixels);
                info.put("screen_height", metrics.heightPixels);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round: 10 dp at density 1.5 gives 15, 3 dp gives 5.
        return (int) (dpValue * density + 0.5f);
    }
}
