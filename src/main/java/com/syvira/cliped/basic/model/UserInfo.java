package com.syvira.cliped.basic.model;

import java.io.Serializable;

/**
 * The logged-in user as user/info returns it. vipStatus: 0 not VIP, 1 VIP; an empty user (no
 * key, none logged in) has -1.
 */
public class UserInfo implements Serializable {
    private long userId;
    private String userKey = "";
    private String userName;
    private String userProfile;
    private int vipStatus = -1;

    public long getUserId() {
        return userId;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
}
