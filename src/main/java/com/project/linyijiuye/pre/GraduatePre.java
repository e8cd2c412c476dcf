/*
 * Loads a list of articles filtered by style, title and type uid, ten per page, and tracks which
 * page to request next. getGraduateList always asks for page 1, and loadmore asks for the page
 * after current. Because the counters are adjusted before the callback is forwarded, a load-more
 * that fails or returns no articles is retried at the same page.
 */
package com.project.linyijiuye.pre;

import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.project.linyijiuye.JYGlobalParams;
import com.project.linyijiuye.bean.GraduateBean;

import org.xutils.http.RequestParams;

public class GraduatePre extends BasePre {
    /**
     * Page most recently requested by loadmore; it is reset to 1 after a first page succeeds.
     */
    int current=1;
    /**
     * Last page confirmed to hold articles; current falls back to it.
     */
    int lastP=1;
    public GraduatePre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 具体标题的文章列表
     */
    public void getGraduateList(String style, String title, String typeUid) {
        RequestParams params = getParamas(JYGlobalParams.GET_GRADUATELIST);
        params.addBodyParameter("style", style);
        params.addBodyParameter("title", title);
        params.addBodyParameter("typeUid", typeUid);
        params.addBodyParameter("pageNumber", "1");
        params.addBodyParameter("pageSize", "10");
        post(params, JYGlobalParams.CODE_GRADUATELIST, GraduateBean.class);
    }

    /**
     * 加载更多
     */
    public void loadmore(String style, String title, String typeUid) {
        // Incremented before the request, so the reply decides whether the new value is kept.
        current++;
        RequestParams params = getParamas(JYGlobalParams.GET_GRADUATELIST);
        params.addBodyParameter("style", style);
        params.addBodyParameter("title", title);
        params.addBodyParameter("typeUid", typeUid);
        params.addBodyParameter("pageNumber", ""+current);
        params.addBodyParameter("pageSize", "10");
        post(params, JYGlobalParams.CODE_GRADUATELISTMORE, GraduateBean.class);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case JYGlobalParams.CODE_GRADUATELIST:
                // A successful first page resets both counters, so the next loadmore asks for page
                // 2.
                current=1;
                lastP=1;
                break;
            case JYGlobalParams.CODE_GRADUATELISTMORE:
                GraduateBean bean = (GraduateBean) obj;
                if (bean != null && bean.getResult() != null
                        && bean.getResult().getArticleInfo() != null && bean.getResult().getArticleInfo().size() > 0) {
                    // For example, if current is 3 and articles come back, lastP becomes 3; an
                    // empty or missing list sets current back to lastP, so the next loadmore asks
                    // for page 3 again.
                    lastP=current;
                }else{
                    current=lastP;
                }
                break;
        }
        callback.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case JYGlobalParams.CODE_GRADUATELISTMORE:
                current=lastP;
                break;
        }
        callback.onFaild(requestCode, isCancell, ex);
    }
}
