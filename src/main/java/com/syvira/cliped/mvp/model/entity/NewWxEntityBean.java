/*
 * Carries a WeChat user's ids, nickname and avatar address. The avatar address is the only field
 * with a setter, so it alone can be swapped after the rest is filled.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * A WeChat user as WeChat's OAuth userinfo answer gives it.
 */
public class NewWxEntityBean implements Serializable {
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
