/*
 * Holds the tokens, user ids and lifetime from WeChat's OAuth token answer. Field names keep the
 * answer's snake_case keys, and none has a setter.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * WeChat's OAuth access-token answer.
 */
public class WxAccessTokenEntryBean implements Serializable {
    private String access_token;
    private String refresh_token;
    private String openid;
    private String unionid;
    /**
     * Lifetime of access_token in seconds, as WeChat sends it; it stays 0 when never filled.
     */
    private int expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public int getExpires_in() {
        return expires_in;
    }
}
