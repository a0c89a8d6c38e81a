/*
 * Makes a sectioned-list row that is either a header, with a flag for a descriptive header style,
 * or an item holding a whole list of tags.
 */
package com.syvira.cliped.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class TagSection extends SectionEntity<List<TagBean>> {

/**
 * Only the header constructor sets this flag; rows built from a tag list keep false unless setDesc
 * is called.
 */
private boolean isDesc ;

    public boolean isDesc() {
        return isDesc;
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
    }

    public TagSection(List<TagBean> list) {
        super(list);
    }


    public TagSection(boolean isHeader, String header,boolean isDesc) {
        super(isHeader, header);
        this.isDesc = isDesc;
    }
}
