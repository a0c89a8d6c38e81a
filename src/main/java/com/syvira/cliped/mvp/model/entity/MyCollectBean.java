/*
 * A page of favourite videos and their total count; list starts null and has no setter.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's favourites.
 */
public class MyCollectBean implements Serializable {
    private int total;
    private List<HomeVideoBean> list;

    public int getTotal() {
        return total;
    }

    public List<HomeVideoBean> getList() {
        return list;
    }
}
