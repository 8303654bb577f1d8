/*
 * Extends the common response with a log's title, text and pictures as three strings with plain
 * accessors.
 */
package com.dorvizo.patient.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * One log of the patient; img holds comma-separated picture addresses.
 */
public class PatientLogDetailResponse extends JavaCommonResponse {
    private String title;
    private String cont;
    /**
     * Splitting img into single addresses is left to the reader, who should expect null or empty
     * text when a log has no pictures.
     */
    private String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
