/*
 * Callback contract for request outcomes: failure, a generic result, and success with or without
 * data, keyed by request code.
 */
package com.draralor.net.callback;

public interface GNetCallback {
    void onFaild(int code, boolean iscancell, Throwable throwable);

    void onResult(int code, Object... obj);

    void success(int requestcode);

    void success(Object data, int requestcode);
}
