/*
 * Extends the library's common response with six string fields for one activity's detail, filled
 * from the answer by their setters. Every value stays text, and this class derives nothing from
 * them.
 */
package com.dorvizo.patient.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The detail of one platform activity; is_apply is "1" once the patient has applied.
 */
public class ActivityDetailResponse extends JavaCommonResponse {
    private String title;
    private String content;
    private String img;
    /**
     * create_time and end_time are raw strings, and nothing here checks that one comes before the
     * other.
     */
    private String create_time;
    private String end_time;
    /**
     * is_apply is text, so a check must compare strings, and a missing value is null rather than
     * false.
     */
    private String is_apply;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }
}
