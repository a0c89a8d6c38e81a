/*
 * Wraps a SchoolVideoBean as either a header row or an item row for the adapter library's
 * sectioned lists.
 */
package com.syvira.cliped.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SchoolSection extends SectionEntity<SchoolVideoBean> {


    /**
     * Header row: carries only the title text, with no bean.
     */
    public SchoolSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SchoolSection(SchoolVideoBean bean) {
        super(bean);
    }
}
