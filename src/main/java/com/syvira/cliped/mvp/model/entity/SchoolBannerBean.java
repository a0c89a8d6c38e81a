package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * A tool box banner: type 1 opens bannerLink as a web page, 2 opens androidUrl as a deep link.
 */
public class SchoolBannerBean implements Serializable {
    private String bannerImg;
    private int bannerType;
    private String bannerLink;
    private String androidUrl;

    public String getBannerImg() {
        return bannerImg;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }
}
