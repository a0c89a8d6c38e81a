/*
 * Holds a server-side mode flag and an accompanying message.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

public class PretendBean implements Serializable {
    /**
     * Starts at -1 rather than Java's default 0, so an instance whose flag was never filled in
     * reports -1.
     */
    private int isPretend = -1;
    private String publishMsg;
    public int getIsPretend() {
        return isPretend;
    }
    public String getPublishMsg() {
        return publishMsg;
    }

}
