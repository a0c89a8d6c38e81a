/*
 * Holds app-wide settings sent by the server: two external profile links, per-platform switches,
 * images for several screens, contact fields and share-sheet text. Only some fields have setters.
 * The others are read-only here, so their values come only from how the object is filled.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

public class SettingsBean implements Serializable {


    private String douyinUrl;
    private String kuaishouUrl;
    /**
     * The platform switches are Strings, not booleans, so callers must compare their text rather
     * than test them as flags.
     */
    private String androidOfficialSwitch;
    private String iosOfficialSwitch;
    private String officialImg;
    private String makeImg;
    private String myBanner;
    private String kefu;
    private String qq;
    private String shareTitle;
    /**
     * Starts out holding a fixed message, so getShareMsg returns non-null text even when nothing
     * else sets it.
     */
    private String shareMsg="卡点视频制作——神奇特效，炫酷卡点";
    private String shareImg;
    private String shareLink;

    public String getDouyinUrl() {
        return douyinUrl;
    }

    public void setDouyinUrl(String douyinUrl) {
        this.douyinUrl = douyinUrl;
    }

    public String getKuaishouUrl() {
        return kuaishouUrl;
    }

    public void setKuaishouUrl(String kuaishouUrl) {
        this.kuaishouUrl = kuaishouUrl;
    }

    public String getAndroidOfficialSwitch() {
        return androidOfficialSwitch;
    }

    public void setAndroidOfficialSwitch(String androidOfficialSwitch) {
        this.androidOfficialSwitch = androidOfficialSwitch;
    }

    public String getIosOfficialSwitch() {
        return iosOfficialSwitch;
    }

    public void setIosOfficialSwitch(String iosOfficialSwitch) {
        this.iosOfficialSwitch = iosOfficialSwitch;
    }

    public String getOfficialImg() {
        return officialImg;
    }

    public void setOfficialImg(String officialImg) {
        this.officialImg = officialImg;
    }

    public String getMakeImg() {
        return makeImg;
    }

    public void setMakeImg(String makeImg) {
        this.makeImg = makeImg;
    }

    /**
     * myBanner, kefu and qq have getters only; nothing in this class can change them after the
     * object is filled.
     */
    public String getMyBanner() {
        return myBanner;
    }

    public String getKefu() {
        return kefu;
    }

    public String getQq() {
        return qq;
    }

    /**
     * Title and link can be overwritten locally, for example to customise a share before it is
     * sent.
     */
    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }



    /**
     * There is no setter for the share message, so outside code cannot replace it through this
     * class.
     */
    public String getShareMsg() {
        return shareMsg;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getShareLink() {
        return shareLink;
    }
}
