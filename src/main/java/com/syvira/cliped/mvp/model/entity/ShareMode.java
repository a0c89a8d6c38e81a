/*
 * Pairs an int image value with a display name for one share option.
 */
package com.syvira.cliped.mvp.model.entity;

public class ShareMode {
    private int imgview;
    private String name;

    public int getImgview() {
        return imgview;
    }

    public void setImgview(int imgview) {
        this.imgview = imgview;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This is the only constructor, so every instance must be given both values up front; there is
     * no no-arg form.
     */
    public ShareMode(int imgview, String name) {
        this.imgview = imgview;
        this.name = name;
    }
}
