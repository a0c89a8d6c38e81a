/*
 * Wraps a ToolBean as a header or item row for sectioned tool lists.
 */
package com.syvira.cliped.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ToolSection extends SectionEntity<ToolBean> {


    public ToolSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ToolSection(ToolBean bean) {
        super(bean);
    }
}
