/*
 * A page of the user's published videos, where each entry carries only the video address and its
 * cover image.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the videos the user has published.
 */
public class MyReleaseListMode implements Serializable {
    /**
     * Starts null and has no setter, so getList returns null until something fills it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String videoUrl;
        private String videoCover;

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoCover() {
            return videoCover;
        }
    }
}
