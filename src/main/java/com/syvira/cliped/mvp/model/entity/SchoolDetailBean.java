package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * The answer of SchoolDetailService.getSchoolDetail; SchoolVideoBean holds a list of its videos.
 */
public class SchoolDetailBean implements Serializable {

    public static class VideosBean implements Serializable {
    }
}
