/*
 * Sends requests through GXUtils and passes itself as the callback, so replies arrive at its own
 * success, onResult and onFaild methods, which do nothing here and must be overridden to act on
 * them. post and the three-argument upload both go through postX with a request code and a class.
 * download turns on auto-resume and sets the save path before handing off.
 */
package com.draralor.net;

import com.draralor.net.callback.GNetCallback;
import com.draralor.net.utils.GXUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GNetWorkUtils implements GNetCallback {
    @Override
    public void success(Object data, int requestcode) {
    }

    @Override
    public void success(int requestcode) {
    }

    @Override
    public void onFaild(int code, boolean iscancell, Throwable throwable) {
    }

    @Override
    public void onResult(int code, Object... obj) {
    }

    public void post(RequestParams params, int requestcode, Class cls) {
        GXUtils.postX(params, this, requestcode, cls);
    }

    public void upload(RequestParams params, Callback.ProgressCallback<String> progressCallback) {
        GXUtils.upload(params, progressCallback);
    }

    public void upload(RequestParams params, int requestcode, Class cls) {
        GXUtils.postX(params, this, requestcode, cls);
    }

    /**
     * The returned handle lets the caller cancel the download; path overwrites any save path
     * already set on params.
     */
    public <T> Callback.Cancelable download(String path, RequestParams params, Callback.ProgressCallback<T> progressCallback) {
        params.setAutoResume(true);
        params.setSaveFilePath(path);
        return GXUtils.DownLoadFile(params, progressCallback);
    }
}
