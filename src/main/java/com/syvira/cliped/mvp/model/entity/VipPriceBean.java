/*
 * Holds one VIP plan's id, type and its regular, actual and first-purchase prices, all read-only.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * vipId : 12
 * vipType : 1
 * vipPrice : 33
 * vipRealPrice : 33
 * vipFirstPrice : 22
 */

public class VipPriceBean implements Serializable {

    private int vipId;
    private int vipType;
    /**
     * The prices are doubles, so they are binary approximations; round them when displaying or
     * comparing amounts.
     */
    private double vipPrice;
    private double vipRealPrice;
    private double vipFirstPrice;

    public int getVipId() {
        return vipId;
    }

    public int getVipType() {
        return vipType;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public double getVipRealPrice() {
        return vipRealPrice;
    }

    public double getVipFirstPrice() {
        return vipFirstPrice;
    }

}
