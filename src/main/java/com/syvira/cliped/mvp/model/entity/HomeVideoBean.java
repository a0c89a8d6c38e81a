/*
 * Serializable holder of one entry's ids, text, author, media addresses, cover size and a few
 * flags, with no checks or derived values. Only the cover address, cover ratio, collect state and
 * the two boolean flags have setters; every other field has a getter only, so within this class it
 * keeps the value the object was filled with.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * A video made with a template, as the home sections, waterfalls, favourites and same-template lists carry it. collect: 1 collected, 0 not.
 */
public class HomeVideoBean implements Serializable {
    private int tpVideoId;
    private int templateId;
    private String templateName;
    private String content;
    private String userName;
    private String userProfile;
    private String videoUrl;
    private String videoCover;
    private String videoAudio;
    /**
     * Both sizes read as 0 when never filled, since int fields default to zero.
     */
    private int coverWidth;
    private int coverHeight;
    /**
     * Held apart from coverWidth and coverHeight; nothing here derives it from them, so it changes
     * only through setCoverAsp.
     */
    private float coverAsp;
    /**
     * setCollect does no range check, so any int is stored as given, not just 1 or 0.
     */
    private int collect;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    private String updateTime;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean selectCancel;
    private boolean settingAd;

    public int getTpVideoId() {
        return tpVideoId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoAudio() {
        return videoAudio;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public float getCoverAsp() {
        return coverAsp;
    }

    public void setCoverAsp(float coverAsp) {
        this.coverAsp = coverAsp;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isSelectCancel() {
        return selectCancel;
    }

    public void setSelectCancel(boolean selectCancel) {
        this.selectCancel = selectCancel;
    }

    public boolean isSettingAd() {
        return settingAd;
    }

    public void setSettingAd(boolean settingAd) {
        this.settingAd = settingAd;
    }
}
