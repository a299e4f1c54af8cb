/*
 * A Builder gathers the settings and newRequest freezes them into a Request. Each execute opens
 * one connection, writes any payload, and reads the whole reply into a Response. The connection is
 * disconnected on every path, including when an exception is thrown.
 */
package com.calvoria.ij.h.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * One blocking HTTP request on HttpURLConnection. For GET the params are sent as the query
 * string. For POST they are the form-encoded body, unless a raw body is set, in which case the
 * body is sent as given and the params go to the query string.
 */
public class Request {
    /**
     * Used in milliseconds for both the connect timeout and the read timeout.
     */
    private static final int TIMEOUT = 10000;

    private final String url;
    private final HttpMethod method;
    private final List<String[]> headers;
    private final List<String[]> params;
    private final String body;

    private Request(Builder builder) {
        url = builder.url;
        method = builder.method;
        // Both lists are copied, so later headers or params calls on the same Builder leave a
        // built Request unchanged.
        headers = new ArrayList<String[]>(builder.headers);
        params = new ArrayList<String[]>(builder.params);
        body = builder.body;
    }

    public static Request newRequest(Builder builder) {
        return new Request(builder);
    }

    public Response execute() throws IOException {
        String query = encodeParams();
        String target = url;
        byte[] payload = null;
        // With params a=1 and b="x y", a POST that has a body goes to url?a=1&b=x+y and sends the
        // body. A POST without a body sends "a=1&b=x+y" as its body. A GET goes to url?a=1&b=x+y
        // and sends nothing.
        if (method == HttpMethod.POST) {
            if (body != null) {
                payload = body.getBytes("UTF-8");
                target = appendQuery(url, query);
            } else {
                payload = query.getBytes("UTF-8");
            }
        } else {
            target = appendQuery(url, query);
        }

        // Only casts; no connection is made until the output stream or the response code is
        // requested.
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setUseCaches(false);
            connection.setRequestMethod(method.name());
            for (String[] header : headers) {
                // addRequestProperty appends rather than replaces, so a header name added twice is
                // sent with both values.
                connection.addRequestProperty(header[0], header[1]);
            }
            if (payload != null) {
                // The form-encoded type is only a default, so a Content-Type supplied by the
                // caller, such as ApiService's JSON type, is kept.
                if (connection.getRequestProperty("Content-Type") == null) {
                    connection.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded; charset=UTF-8");
                }
                connection.setDoOutput(true);
                // Must be set before the stream is opened; the body is then streamed with this
                // exact Content-Length.
                connection.setFixedLengthStreamingMode(payload.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(payload);
                } finally {
                    out.close();
                }
            }

            int code = connection.getResponseCode();
            String message = connection.getResponseMessage();
            // For 4xx and 5xx replies getInputStream throws, so the error stream is read instead.
            // It can be null, and readText turns that into "".
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new Response(code, message, readText(in));
        } finally {
            // Runs on success and on any exception from writing or reading.
            connection.disconnect();
        }
    }

    private String encodeParams() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (String[] param : params) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(param[0], "UTF-8"));
            sb.append('=');
            // A null value is encoded as empty text, so ("k", null) becomes "k=".
            sb.append(URLEncoder.encode(param[1] == null ? "" : param[1], "UTF-8"));
        }
        return sb.toString();
    }

    private static String appendQuery(String url, String query) {
        if (query.length() == 0) {
            return url;
        }
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
    }

    private static String readText(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The text is always decoded as UTF-8, whatever charset the reply declares.
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            // The stream is closed even when reading fails part way.
            in.close();
        }
    }

    public static class Builder {
        private String url;
        /**
         * A request stays a GET unless method is called.
         */
        private HttpMethod method = HttpMethod.GET;
        private final List<String[]> headers = new ArrayList<String[]>();
        private final List<String[]> params = new ArrayList<String[]>();
        private String body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        /**
         * Adds one request header; call once per header.
         */
        public Builder headers(String name, String value) {
            headers.add(new String[]{name, value});
            return this;
        }

        /**
         * Adds one parameter; call once per parameter.
         */
        public Builder params(String name, String value) {
            // Repeated names are kept in order, and each one appears in the encoded string.
            params.add(new String[]{name, value});
            return this;
        }

        /**
         * Raw POST body, sent as UTF-8; set the Content-Type with headers.
         */
        public Builder body(String body) {
            this.body = body;
            return this;
        }
    }
}
