/*
 * Static helpers for a null-or-empty string test, an activity liveness check, a short toast and a
 * current-time stamp.
 */
package com.calvoria.ij.h.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TsUtil {

    private TsUtil() {
    }

    public static boolean isEmpty(String s) {
        // Only null and "" count as empty; " " does not.
        return s == null || s.length() == 0;
    }

    /**
     * True when the activity is non-null, not finishing and, from API 17, not destroyed.
     */
    public static boolean isValidActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // isDestroyed exists only from JELLY_BEAN_MR1, so on older versions isFinishing alone
        // decides.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatDate() {
        // Each call builds its own SimpleDateFormat, so no formatter is shared between threads.
        // Locale.US keeps the digits ASCII, and the device's default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
