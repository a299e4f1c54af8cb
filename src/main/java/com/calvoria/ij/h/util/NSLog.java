/*
 * Wraps Android logging so every tag carries ADShow.VERSION; d and w print only when
 * ADShow.isDebug() is true, while e always prints and also sends the message to a server through
 * ApiService.
 */
package com.calvoria.ij.h.util;

import android.util.Log;

import com.calvoria.ij.h.ADShow;
import com.calvoria.ij.h.net.ApiService;

import org.json.JSONObject;

public class NSLog {
    public static void i(String tag, String msg) {
        // Every tag gets the suffix ADShow.VERSION appended, so log filters must match the suffixed tag,
        // not the bare one.
        Log.i(tag + ADShow.VERSION, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag + ADShow.VERSION, msg, t);
        // The report text is the suffixed tag, ">>", the message and the throwable's toString(),
        // joined with no separator between message and throwable.
        reportToServer(tag + ADShow.VERSION + ">>" + msg + t);
    }

    public static void d(String tag, String msg) {
        if (ADShow.isDebug()) {
            Log.d(tag + ADShow.VERSION, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (ADShow.isDebug()) {
            Log.w(tag + ADShow.VERSION, msg);
        }
    }

    /**
     * Each report starts a new thread, so the caller does not wait on the network; exceptions
     * while building or sending the JSON are printed and dropped on that thread.
     */
    private static void reportToServer(final String logDetail) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("MediumCode", ADShow.MediumCode);
                    jsonObject.put("serial_no", DeUtil.getSerialNo());
                    jsonObject.put("Description", logDetail);
                    jsonObject.put("LogTime", TsUtil.formatDate());
                    ApiService.getInstance().reportLog(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
