/*
 * Response model whose payload sits in a single ResultBean under result. The nested ResultBean
 * holds one ArticleInfoBean notice and three lists: two of PolicyInfoBean and one of
 * ArticleInfoBean. Each is exposed through a plain getter and setter.
 */
package com.project.linyijiuye.bean;

import com.draralor.BaseBean;

import java.util.List;

public class FPolicyBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * These fields stay null until their setters run, so callers must check the notice and
         * each list for null.
         */
        private ArticleInfoBean noticeInfo;
        private List<PolicyInfoBean> danweiInfo;
        private List<ArticleInfoBean> lbuInfo;
        private List<PolicyInfoBean> gerenInfo;

        public ArticleInfoBean getNoticeInfo() {
            return noticeInfo;
        }

        public void setNoticeInfo(ArticleInfoBean noticeInfo) {
            this.noticeInfo = noticeInfo;
        }

        public List<PolicyInfoBean> getDanweiInfo() {
            return danweiInfo;
        }

        public void setDanweiInfo(List<PolicyInfoBean> danweiInfo) {
            this.danweiInfo = danweiInfo;
        }

        public List<ArticleInfoBean> getLbuInfo() {
            return lbuInfo;
        }

        public void setLbuInfo(List<ArticleInfoBean> lbuInfo) {
            this.lbuInfo = lbuInfo;
        }

        public List<PolicyInfoBean> getGerenInfo() {
            return gerenInfo;
        }

        public void setGerenInfo(List<PolicyInfoBean> gerenInfo) {
            this.gerenInfo = gerenInfo;
        }
    }
}
