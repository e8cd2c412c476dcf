/*
 * Sets up sharing at startup and keeps a static list of articles saved for offline reading. The
 * list is loaded lazily as JSON from the string cache under key "my", and a new GraduateBean
 * instance is used when nothing is read. The add, check and remove helpers each call getOffLine
 * first so the static field is filled, then match entries by uid; add and remove write the whole
 * bean back as JSON.
 */
package com.project.linyijiuye;

import com.draralor.BaseApp;
import com.draralor.utils.JSONUtils;
import com.draralor.utils.SharePreUtils;
import com.project.linyijiuye.bean.ArticleInfoBean;
import com.project.linyijiuye.bean.GraduateBean;
import com.project.linyijiuye.other.ShareUtils;

public class JYApp extends BaseApp {
    static GraduateBean bean;

    @Override
    public void onCreate() {
        super.onCreate();
        ShareUtils.init(this);
    }

    public static GraduateBean getOffLine() {
        if (bean == null) {
            bean = JSONUtils.readValue(SharePreUtils.getUtils().getStringCache("my"), GraduateBean.class);
        }
        if (bean == null) {
            bean = GraduateBean.getInstanse();
        }
        return bean;
    }

    public static void saveOffline(GraduateBean offline) {
        // Null clears the static copy too, so the next getOffLine reads the cache again.
        if (offline == null) {
            SharePreUtils.getUtils().removeIntCache("my");
            bean = null;
        } else {
            SharePreUtils.getUtils().putStringCache("my", JSONUtils.getJson(offline));
        }
    }

    public static void addArticleInfoBean(ArticleInfoBean infoBean) {
        getOffLine();
        for (int i = 0; i < bean.getResult().getArticleInfo().size(); i++) {
            if (bean.getResult().getArticleInfo().get(i).getUid() == infoBean.getUid()) {
                // A duplicate uid leaves the list unchanged and skips the save.
                return;
            }
        }
        bean.getResult().getArticleInfo().add(infoBean);
        saveOffline(bean);
    }

    public static boolean isOffline(int uid) {
        getOffLine();
        for (int i = 0; i < bean.getResult().getArticleInfo().size(); i++) {
            if (bean.getResult().getArticleInfo().get(i).getUid() == uid) {
                return true;
            }
        }
        return false;
    }

    public static void removeArticleInfoBean(int uid) {
        getOffLine();
        // -1 means not found; the loop keeps going, so if several entries share the uid, the last
        // one is removed.
        int index = -1;
        for (int i = 0; i < bean.getResult().getArticleInfo().size(); i++) {
            if (bean.getResult().getArticleInfo().get(i).getUid() == uid) {
                index = i;
            }
        }
        if (index != -1) {
            bean.getResult().getArticleInfo().remove(index);
            saveOffline(bean);
        }
    }
}
