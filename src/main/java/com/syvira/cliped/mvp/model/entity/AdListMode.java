/*
 * Holds one advertisement record: numeric id, status, type, jump and level codes, plus
 * per-platform links, an app package and a resource address. Plain fields with a getter and setter
 * for each, and a toString for logging. Serializable, so an instance can be put in an Intent or
 * Bundle as a whole.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * adId : 13
 * adStatus : 1
 * adType : 2
 * androidUrl : null
 * appPackage : com.example.demo.model
 * htmlUrl : null
 * iosUrl : null
 * jumpType : 2
 * resourceType : 1
 * resourceUrl : http://cdn.example/web/ad/orange.jpg
 * userLevel : 1
 */

public class AdListMode implements Serializable {
    /**
     * The int fields keep Java's default 0 when never set, so 0 can't be told apart from a value
     * that was delivered as 0.
     */
    private int adId;
    private int adStatus;
    private int adType;
    /**
     * The link fields may be null, as the sample payload shows; callers must check them before
     * using them as addresses.
     */
    private String androidUrl;
    private String appPackage;
    private String htmlUrl;
    private String iosUrl;
    /**
     * jumpType and resourceType are bare int codes with no constants in this class; their meanings
     * live in the code that reads them.
     */
    private int jumpType;
    private int resourceType;
    private String resourceUrl;
    private int userLevel;

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * String fields print inside single quotes and ints print bare, so a null link shows as
     * androidUrl='null' and an id of 13 shows as adId=13. The output is for logs only and is not
     * meant to be parsed back.
     */
    @Override
    public String toString() {
        return "AdListMode{" +
                "adId=" + adId +
                ", adStatus=" + adStatus +
                ", adType=" + adType +
                ", androidUrl='" + androidUrl + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", htmlUrl='" + htmlUrl + '\'' +
                ", iosUrl='" + iosUrl + '\'' +
                ", jumpType=" + jumpType +
                ", resourceType=" + resourceType +
                ", resourceUrl='" + resourceUrl + '\'' +
                ", userLevel=" + userLevel +
                '}';
    }
}
