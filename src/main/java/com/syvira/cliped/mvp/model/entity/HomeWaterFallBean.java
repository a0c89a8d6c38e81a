/*
 * Holds one page of a paged video listing together with the paging counters that come with it.
 * Callers set and read the counters through plain accessors and read the videos through the list
 * getter.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of videos (search results, waterfalls).
 */
public class HomeWaterFallBean implements Serializable {
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    /**
     * Starts as an empty list and has no setter, so a bean made with new gives an empty list
     * rather than null.
     */
    private List<HomeVideoBean> list = new ArrayList<>();

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HomeVideoBean> getList() {
        return list;
    }
}
