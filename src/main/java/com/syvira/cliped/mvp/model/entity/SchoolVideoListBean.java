/*
 * Groups courses into three lists, one per level, for a tiered course screen.
 */
package com.syvira.cliped.mvp.model.entity;

import java.util.List;

public class SchoolVideoListBean {
    public List<SchoolVideoBean> getLevel1() {
        return level1;
    }

    public void setLevel1(List<SchoolVideoBean> level1) {
        this.level1 = level1;
    }

    public List<SchoolVideoBean> getLevel2() {
        return level2;
    }

    public void setLevel2(List<SchoolVideoBean> level2) {
        this.level2 = level2;
    }

    public List<SchoolVideoBean> getLevel3() {
        return level3;
    }

    public void setLevel3(List<SchoolVideoBean> level3) {
        this.level3 = level3;
    }

    /**
     * The lists are null until set; none is created empty, so callers must check each one before
     * use.
     */
    private List<SchoolVideoBean> level1;
    private List<SchoolVideoBean> level2;
    private List<SchoolVideoBean> level3;
}
