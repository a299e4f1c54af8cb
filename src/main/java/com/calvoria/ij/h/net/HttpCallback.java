package com.calvoria.ij.h.net;

/**
 * Result of a request run on a background thread; both methods are called on that thread.
 */
public interface HttpCallback {
    void onComplete(Response response);

    /**
     * Also called for runtime exceptions, not only I/O failures.
     */
    void onError(Throwable t);
}
