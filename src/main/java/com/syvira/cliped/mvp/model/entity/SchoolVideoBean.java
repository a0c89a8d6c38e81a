/*
 * Describes one course: name, intro, content text, image and file links, free-trial flag and
 * price, lesson count, and the viewer's progress, plus the video list shown to users who have
 * redeemed it. Serializable, with a getter and setter for every field, so a course can be handed
 * between screens in one piece.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SchoolVideoBean implements Serializable {

    /**
     * businessId: 1
     * businessName: "技巧初级"
     * businessIntro: "涨新知识"
     * businessContent: "# # #,#,#,#,#,#,#,#"
     * businessImg: "http://temp.im/200x200"
     * businessFile: "http://temp.im/200x200"
     * freeStatus: 0 //前置条件试看课程 1:是
     * freeMoney: 12.333
     * businessNum: 2
     * lastVideoId: "22"
     * maxWatch: 120
     * lastTime: 50
     * videos: [ ]  //如果有值表示当前兑换用户，视频列表
     */
    private int businessId;
    private String businessName;
    private String businessIntro;
    private String businessContent;
    /**
     * freeStatus is an int flag, not a boolean, so checks must compare against the documented
     * value rather than test truth.
     */
    private int freeStatus;
    /**
     * A double stores the price as a binary fraction, so 12.333 is only approximated; round it
     * when formatting for display.
     */
    private double freeMoney;
    private String businessFile;
    private String businessImg;
    private int businessNum;
    /**
     * Unlike the int businessId, the last-watched video id is kept as a String, so comparing it
     * with numeric ids needs a conversion.
     */
    private String lastVideoId;
    /**
     * maxWatch and lastTime are plain ints with no unit stated in this class; any arithmetic on
     * them must use the units the server defines.
     */
    private int maxWatch;
    private int lastTime;
    /**
     * Reuses the VideosBean type nested in SchoolDetailBean, so a change to that class changes
     * what this list holds. It may be null or empty.
     */
    private List<SchoolDetailBean.VideosBean> videos;

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessIntro() {
        return businessIntro;
    }

    public void setBusinessIntro(String businessIntro) {
        this.businessIntro = businessIntro;
    }

    public String getBusinessContent() {
        return businessContent;
    }

    public void setBusinessContent(String businessContent) {
        this.businessContent = businessContent;
    }

    public int getFreeStatus() {
        return freeStatus;
    }

    public void setFreeStatus(int freeStatus) {
        this.freeStatus = freeStatus;
    }

    public double getFreeMoney() {
        return freeMoney;
    }

    public void setFreeMoney(double freeMoney) {
        this.freeMoney = freeMoney;
    }

    public String getBusinessFile() {
        return businessFile;
    }

    public void setBusinessFile(String businessFile) {
        this.businessFile = businessFile;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public int getBusinessNum() {
        return businessNum;
    }

    public void setBusinessNum(int businessNum) {
        this.businessNum = businessNum;
    }

    public String getLastVideoId() {
        return lastVideoId;
    }

    public void setLastVideoId(String lastVideoId) {
        this.lastVideoId = lastVideoId;
    }

    public int getMaxWatch() {
        return maxWatch;
    }

    public void setMaxWatch(int maxWatch) {
        this.maxWatch = maxWatch;
    }

    public int getLastTime() {
        return lastTime;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public List<SchoolDetailBean.VideosBean> getVideos() {
        return videos;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here.
     */
    public void setVideos(List<SchoolDetailBean.VideosBean> videos) {
        this.videos = videos;
    }
}
