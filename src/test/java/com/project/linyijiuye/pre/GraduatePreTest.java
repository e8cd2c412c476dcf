/*
 * Checks GraduatePre's page counter, current, as answers come back through its GActivityCallback.
 * Both onFaild and success increment answers, so each waitFor(answers == n) waits for exactly one
 * more reply of either kind. last keeps the newest GraduateBean.
 */
package com.project.linyijiuye.pre;

import static org.junit.Assert.*;

import com.draralor.net.callback.GActivityCallback;
import com.project.linyijiuye.AppTestBase;
import com.project.linyijiuye.StubServer;
import com.project.linyijiuye.bean.GraduateBean;

import org.junit.Test;

/** Paging: load more past the last page, or a failed one, keeps GraduatePre's page. */
public class GraduatePreTest extends AppTestBase {
    int answers;
    GraduateBean last;

    @Test
    public void loadMorePastTheEndOrFailedKeepsThePage() throws Exception {
        GraduatePre pre = new GraduatePre(new GActivityCallback() {
            @Override
            public void onFaild(int code, boolean iscancell, Throwable throwable) {
                answers++;
            }

            @Override
            public void onResult(int code, Object... obj) {
            }

            @Override
            public void success(Object data, int requestcode) {
                last = (GraduateBean) data;
                answers++;
            }
        });
        // A first load with type "1" sets the page to 1.
        pre.getGraduateList("", "", "1");
        waitFor(() -> answers == 1);
        pre.loadmore("", "", "1");
        waitFor(() -> answers == 2);
        assertEquals(1, last.getResult().getArticleInfo().size());
        // A load-more that returned one article moves current to 2.
        assertEquals(2, pre.current);
        pre.loadmore("", "", "1");
        waitFor(() -> answers == 3);
        assertTrue(last.getResult().getArticleInfo().isEmpty());
        // An empty next page leaves current at 2.
        assertEquals(2, pre.current);

        StubServer.stop();
        try {
            pre.loadmore("", "", "1");
            // With the server down, the reply arrives through onFaild and current still stays at
            // 2.
            waitFor(() -> answers == 4);
        } finally {
            StubServer.start();
        }
        assertEquals(2, pre.current);
        pre.getGraduateList("", "", "1");
        waitFor(() -> answers == 5);
        // getGraduateList starts over, resetting current to 1.
        assertEquals(1, pre.current);
    }
}
