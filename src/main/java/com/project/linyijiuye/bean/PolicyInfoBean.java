/*
 * Plain holder of a policy type's uid, name and image path, filled through setters or from JSON.
 */
package com.project.linyijiuye.bean;

/**
 * One policy type of the personal or company grid.
 */
public class PolicyInfoBean {

    private int uid;
    private String name;
    /**
     * Jackson derives the JSON key from getImagPath, so the key must be spelled imagPath as well.
     */
    private String imagPath;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImagPath() {
        return imagPath;
    }

    public void setImagPath(String imagPath) {
        this.imagPath = imagPath;
    }
}
