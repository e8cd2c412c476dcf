package com.draralor.net.utils;

import com.draralor.net.callback.GNetCallback;
import com.draralor.utils.JSONUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Requests through xUtils; the answers arrive on the main thread.
 */
public class GXUtils {

    /**
     * Posts the params; the answer's JSON is read into cls (null when it isn't such JSON).
     */
    public static void postX(RequestParams params, final GNetCallback callback, final int requestcode, final Class cls) {
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A body that isn't such JSON reaches success as null, not onFaild, so success has
                // to handle a null bean.
                callback.success(JSONUtils.readValue(result, cls), requestcode);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // false marks an error, and onCancelled passes true, so the callback can tell the
                // two apart.
                callback.onFaild(requestcode, false, ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                callback.onFaild(requestcode, true, cex);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public static void upload(RequestParams params, Callback.ProgressCallback<String> progressCallback) {
        // Multipart, so that file params are sent as form parts.
        params.setMultipart(true);
        x.http().post(params, progressCallback);
    }

    /**
     * Fetches into the params' save path.
     */
    public static <T> Callback.Cancelable DownLoadFile(RequestParams params, Callback.ProgressCallback<T> progressCallback) {
        // The returned Cancelable stops the download.
        return x.http().get(params, progressCallback);
    }
}
