/*
 * Exercises GNetWorkUtils against the stub server in three steps. First, a form post's parsed
 * BaseBean comes back through an overridden success together with its request code. Second, a
 * multipart upload is sent. Third, a file is downloaded. Recorder collects progress-callback
 * events as strings, so a failed assertion can print the whole sequence, and waitFor polls until
 * "finished" has been recorded.
 */
package com.project.linyijiuye;

import static org.junit.Assert.*;

import com.draralor.BaseBean;
import com.draralor.net.GNetWorkUtils;

import org.junit.Test;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Job 13: GNetWorkUtils' post, upload and download. */
public class NetworkTest extends AppTestBase {

    /** Records what a progress callback is told. */
    static class Recorder<T> implements Callback.ProgressCallback<T> {
        /**
         * Events are kept in arrival order. result is set only by onSuccess, so it stays null
         * after an error or cancel.
         */
        final List<String> events = new ArrayList<>();
        T result;

        @Override public void onWaiting() { }
        @Override public void onStarted() { events.add("started"); }
        @Override public void onLoading(long total, long current, boolean isDownloading) { events.add("loading"); }
        @Override public void onSuccess(T result) { this.result = result; }
        @Override public void onError(Throwable ex, boolean isOnCallback) { events.add("error " + ex); }
        @Override public void onCancelled(CancelledException cex) { events.add("cancelled"); }
        @Override public void onFinished() { events.add("finished"); }
    }

    @Test
    public void postUploadAndDownload() throws Exception {
        // An array lets the anonymous subclass write results back. Index 0 holds the parsed data
        // and index 1 the request code.
        final Object[] answer = new Object[2];
        GNetWorkUtils net = new GNetWorkUtils() {
            @Override
            public void success(Object data, int requestcode) {
                answer[0] = data;
                answer[1] = requestcode;
            }
        };
        RequestParams form = new RequestParams(JYGlobalParams.POST_SUGESTION);
        // The suggestion text is empty, so the stub's answer must parse with isSuccess false.
        form.addBodyParameter("context", "");
        net.post(form, 7, BaseBean.class);
        waitFor(() -> answer[0] != null);
        // The request code passed to post (7) comes back unchanged in success.
        assertEquals(7, answer[1]);
        assertFalse(((BaseBean) answer[0]).isSuccess());

        Recorder<String> upload = new Recorder<String>() { };
        RequestParams multipart = new RequestParams(JYGlobalParams.POST_SUGESTION);
        multipart.addBodyParameter("context", "上传的建议");
        multipart.addBodyParameter("phone", "13900000000");
        net.upload(multipart, upload);
        waitFor(() -> upload.events.contains("finished"));
        // Checks that the params are multipart once upload has run and that a result string
        // arrived. The event list is the failure message.
        assertTrue(upload.events.toString(), multipart.isMultipart() && upload.result != null);
        assertTrue(upload.result.contains("\"success\": true"));
        // The stub stores each received suggestion as one JSON line, so the two fields must appear
        // exactly in this form.
        assertTrue(StubServer.suggestions().contains("{\"context\": \"上传的建议\", \"phone\": \"13900000000\"}"));

        // A fresh temporary directory means no earlier file at this path can affect the download.
        File save = new File(Files.createTempDirectory("download").toFile(), "article1.png");
        Recorder<File> download = new Recorder<File>() { };
        RequestParams picture = new RequestParams(JYGlobalParams.BASE_URL + "upload/article1.png");
        net.download(save.getPath(), picture, download);
        waitFor(() -> download.events.contains("finished"));
        // The params have auto-resume switched on once download has been called.
        assertTrue(picture.isAutoResume());
        assertEquals(save, download.result);
        byte[] png = Files.readAllBytes(save.toPath());
        // Bytes 1 to 3 of any PNG file are the ASCII letters of its signature, so this checks that
        // real image bytes were saved.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
        // At least one progress report is expected during the download.
        assertTrue(download.events.toString(), download.events.contains("loading"));
    }
}
