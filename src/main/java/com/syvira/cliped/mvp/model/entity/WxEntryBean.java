/*
 * Carries a WeChat user's uid, openid, display name and avatar address as a share or login SDK
 * hands them over. Unlike NewWxEntityBean, every field here has a setter, so the bean can also be
 * filled by hand.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * A WeChat user as a share/login SDK hands it over.
 */
public class WxEntryBean implements Serializable {
    private String uid;
    private String openid;
    private String name;
    private String iconurl;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }
}
