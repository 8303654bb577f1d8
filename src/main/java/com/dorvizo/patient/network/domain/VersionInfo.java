/*
 * Holds what an update prompt needs: three strings, a flag for a forced update and an integer
 * style code. Each has a plain getter and setter, and the class is Serializable so the whole
 * object can be written out.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * What the update dialog shows: title, text, download address, whether the update is forced, and
 * the dialog style.
 */
public class VersionInfo implements Serializable {
    private String title;
    private String content;
    private String url;
    /**
     * mustup defaults to false, so an update is optional unless something sets it.
     */
    private boolean mustup;
    /**
     * viewStyle defaults to 0 when never set, and the values it may take are not defined here.
     */
    private int viewStyle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isMustup() {
        return mustup;
    }

    public void setMustup(boolean mustup) {
        this.mustup = mustup;
    }

    public int getViewStyle() {
        return viewStyle;
    }

    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;
    }
}
