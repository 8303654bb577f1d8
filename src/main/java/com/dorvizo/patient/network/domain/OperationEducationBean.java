/*
 * Carries one operation's education material as four strings, set and returned unchanged.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * The education material of one operation: pages before and after the operation and their videos.
 */
public class OperationEducationBean implements Serializable {
    /**
     * The fields pair up, page with video: preoperative_education with preoperative_video, and
     * postoperative_rehabilitation with postoperative_video; each pair fits one EducationBean's
     * url and video.
     */
    private String preoperative_education;
    /**
     * Either member of a pair may be null or empty on its own; nothing here requires both.
     */
    private String preoperative_video;
    private String postoperative_rehabilitation;
    private String postoperative_video;

    public String getPreoperative_education() {
        return preoperative_education;
    }

    public void setPreoperative_education(String preoperative_education) {
        this.preoperative_education = preoperative_education;
    }

    public String getPreoperative_video() {
        return preoperative_video;
    }

    public void setPreoperative_video(String preoperative_video) {
        this.preoperative_video = preoperative_video;
    }

    public String getPostoperative_rehabilitation() {
        return postoperative_rehabilitation;
    }

    public void setPostoperative_rehabilitation(String postoperative_rehabilitation) {
        this.postoperative_rehabilitation = postoperative_rehabilitation;
    }

    public String getPostoperative_video() {
        return postoperative_video;
    }

    public void setPostoperative_video(String postoperative_video) {
        this.postoperative_video = postoperative_video;
    }
}
