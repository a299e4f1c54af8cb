package com.calvoria.ij.h.net;

import java.io.IOException;

/**
 * Calls to the ad server. Its base URL comes from the system property "ad.server", e.g.
 * "http://localhost:8090/"; without it no address is known and getBaseUrl returns "".
 */
public class ApiService {
    private static final String JSON_TYPE = "application/json; charset=UTF-8";
    /**
     * Eager singleton; it keeps no per-call state.
     */
    private static final ApiService instance = new ApiService();

    private ApiService() {
    }

    public static ApiService getInstance() {
        return instance;
    }

    /**
     * The server's base URL ending in "/", or "" when "ad.server" is not set.
     */
    public String getBaseUrl() {
        // Read on each call, so a property set later takes effect.
        String base = System.getProperty("ad.server", "").trim();
        // Only a non-empty base gets the slash, so an unset server stays "".
        if (base.length() > 0 && !base.endsWith("/")) {
            base = base + "/";
        }
        return base;
    }

    /**
     * Posts one log record and waits for the reply. Failures are only printed, never logged
     * through NSLog, which calls this method. Nothing is sent when no server is set.
     */
    public void reportLog(String json) {
        String base = getBaseUrl();
        if (base.length() == 0) {
            return;
        }
        try {
            postJson(base + "V2_Log", json);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the device description on a new thread; any reply goes to onComplete, an exception
     * to onError.
     */
    public void postDeviceInfo(final String json, final HttpCallback callback) {
        // With no server set this is the bare "V2_Device", which URL rejects, so onError is
        // called.
        final String url = getBaseUrl() + "V2_Device";
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response response;
                try {
                    response = postJson(url, json);
                } catch (Exception ex) {
                    if (callback != null) {
                        callback.onError(ex);
                    }
                    return;
                }
                // Every status code, 4xx and 5xx included, arrives here as a Response.
                if (callback != null) {
                    callback.onComplete(response);
                }
            }
        }).start();
    }

    /**
     * Blocks the calling thread for up to 10 s to connect and 10 s to read.
     */
    private Response postJson(String url, String json) throws IOException {
        return Request.newRequest(new Request.Builder()
                .url(url)
                .method(HttpMethod.POST)
                .headers("Content-Type", JSON_TYPE)
                .body(json)
        ).execute();
    }
}
