/*
 * Holds the four pieces of a share as plain mutable strings: title, message text, image and link.
 * Every field has a getter and a setter, and all start null.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * What a share shows: title, text, image and link.
 */
public class ShareBean implements Serializable {
    private String shareTitle;
    private String shareMsg;
    private String shareImg;
    /**
     * The address the share points to; shareImg separately names the picture shown with it.
     */
    private String shareLink;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public void setShareMsg(String shareMsg) {
        this.shareMsg = shareMsg;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }
}
