/*
 * Carries one server flag saying whether the base package should query for patches.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

public class HotFixBean implements Serializable {
    private boolean isQuery;//母包是否需要查询补丁

    public boolean isQuery() {
        return isQuery;
    }

    public void setQuery(boolean query) {
        isQuery = query;
    }
}
