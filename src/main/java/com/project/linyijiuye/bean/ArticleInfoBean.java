/*
 * One article as read from and written to JSON through its getters and setters. It is Serializable
 * so it can travel whole in an intent's extras; the tests read it back there under "info". The
 * fields are filled independently, and any key missing from the JSON leaves its field null, or 0
 * for uid.
 */
package com.project.linyijiuye.bean;

import java.io.Serializable;

/**
 * One article; clqd, bllc and cjwt hold HTML (materials, flow, problems), lxfs the phone number.
 */
public class ArticleInfoBean implements Serializable {

    /**
     * The article's identity; the favourites store treats two articles with the same uid as one,
     * as FavouritesTest shows by adding uid 1 twice.
     */
    private int uid;
    private String title;
    /**
     * Kept as the text the server sends; nothing here parses it as a date or number.
     */
    private String publishTime;
    private String pageView;
    /**
     * ImageCycleView passes this to its listener's displayImage for the banner page of this
     * article.
     */
    private String imagePath;
    private String link;
    private String style;
    private String clqd;
    private String bllc;
    private String lxfs;
    private String cjwt;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPageView() {
        return pageView;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getClqd() {
        return clqd;
    }

    public void setClqd(String clqd) {
        this.clqd = clqd;
    }

    public String getBllc() {
        return bllc;
    }

    public void setBllc(String bllc) {
        this.bllc = bllc;
    }

    public String getLxfs() {
        return lxfs;
    }

    public void setLxfs(String lxfs) {
        this.lxfs = lxfs;
    }

    public String getCjwt() {
        return cjwt;
    }

    public void setCjwt(String cjwt) {
        this.cjwt = cjwt;
    }
}
