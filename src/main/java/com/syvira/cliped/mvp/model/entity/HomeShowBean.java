/*
 * Serializable holder pairing a tag's id and name with a list of video entries; nothing is
 * computed, so each value is whatever a setter last stored.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One home section: a tag and the videos shown for it.
 */
public class HomeShowBean implements Serializable {
    private int tagId;
    private String tagName;
    /**
     * Stays null until set, and the getter returns the stored list itself, so changes made through
     * it show up in this bean.
     */
    private List<HomeVideoBean> videoBean;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<HomeVideoBean> getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(List<HomeVideoBean> videoBean) {
        this.videoBean = videoBean;
    }
}
