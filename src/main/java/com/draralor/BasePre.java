package com.draralor;

import com.draralor.net.GNetWorkUtils;
import com.draralor.net.callback.GActivityCallback;

import org.xutils.http.RequestParams;

/**
 * Presenter base: requests go out through GNetWorkUtils and the answers are handed to callback.
 */
public class BasePre extends GNetWorkUtils {
    protected GActivityCallback callback;

    /**
     * Subclasses hand the answers of their requests to this callback.
     */
    public BasePre(GActivityCallback callback) {
        this.callback = callback;
    }

    /**
     * Each call makes a new RequestParams for url, so no two requests share params.
     */
    public RequestParams getParamas(String url) {
        return new RequestParams(url);
    }
}
