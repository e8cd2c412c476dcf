/*
 * Callback contract for request failures, generic results and data replies tagged by request code.
 */
package com.draralor.net.callback;

public interface GActivityCallback {
    void onFaild(int code, boolean iscancell, Throwable throwable);

    void onResult(int code, Object... obj);

    void success(Object data, int requestcode);
}
