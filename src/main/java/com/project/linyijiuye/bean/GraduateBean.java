/*
 * Server answer for an article list. result carries two lists of ArticleInfoBean, articleInfo and
 * istop. getInstanse builds an empty answer that callers can add to without null checks.
 */
package com.project.linyijiuye.bean;

import com.draralor.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class GraduateBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * An empty bean whose result and articleInfo list are ready to be added to.
     */
    public static GraduateBean getInstanse() {
        // Both the result and its articleInfo list are created, so
        // getResult().getArticleInfo().add(...) works at once. istop stays null.
        GraduateBean bean = new GraduateBean();
        ResultBean result = new ResultBean();
        result.setArticleInfo(new ArrayList<ArticleInfoBean>());
        bean.setResult(result);
        return bean;
    }

    public static class ResultBean {

        private List<ArticleInfoBean> articleInfo;
        private List<ArticleInfoBean> istop;

        public List<ArticleInfoBean> getArticleInfo() {
            return articleInfo;
        }

        public void setArticleInfo(List<ArticleInfoBean> articleInfo) {
            this.articleInfo = articleInfo;
        }

        public List<ArticleInfoBean> getIstop() {
            return istop;
        }

        public void setIstop(List<ArticleInfoBean> istop) {
            this.istop = istop;
        }
    }
}
