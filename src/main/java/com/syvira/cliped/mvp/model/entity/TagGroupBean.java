/*
 * A group name and its tags; neither has a setter, and tags starts null, so getTags can return
 * null.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A named group of tags.
 */
public class TagGroupBean implements Serializable {
    private String groupName;
    private List<TagBean> tags;

    public String getGroupName() {
        return groupName;
    }

    public List<TagBean> getTags() {
        return tags;
    }
}
