package com.calvoria.ij.h.net;

/**
 * Status code, reason phrase and body text of an HTTP reply.
 */
public class Response {
    private final int code;
    private final String message;
    private final String body;

    /**
     * Holds what Request read; Request never passes a null body.
     */
    public Response(int code, String message, String body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    /**
     * The reason phrase, e.g. "OK"; may be null when the server sends none.
     */
    public String getMessage() {
        return message;
    }

    /**
     * The reply body as UTF-8 text, "" when there is none.
     */
    public String getBody() {
        return body;
    }
}
