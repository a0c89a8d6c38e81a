/*
 * Holds the settings for one tab of the bottom tab bar: an id, a title, default and selected icon
 * values, a sort value, an OS value, an app id and an update time. It also holds two local cache
 * paths for the icons. The class has only plain getters and setters, with no checks or defaults,
 * so unset strings stay null and unset ints stay 0. It is Serializable, so it can travel in an
 * Intent or Bundle, or be written with Java serialization.
 */
package com.syvira.cliped.mvp.model;

import java.io.Serializable;

/**
 * 标签栏实体类
 */
public class BottomTabBarModel implements Serializable {

    private int tabId;
    private String tabTitle;
    private String tabIconDefault;
    private String tabIconSelection;
    /**
     * Only stored here; any sorting of tabs by this value happens in the calling code.
     */
    private int tabSort;
    private int tabOs;
    private String appId;
    /**
     * Kept as a raw string; nothing in this class parses or compares it.
     */
    private String updateTime;

    /**
     * 保存每个icon缓存地址
     */
    private String tabIconDefaultCachePath;
    /**
     * Counterpart of the default cache path for the selected icon. Nothing in this class computes
     * it, so it stays null until its setter is called.
     */
    private String tabIconSelectionCachePath;

    public String getTabIconDefaultCachePath() {
        return tabIconDefaultCachePath;
    }

    public void setTabIconDefaultCachePath(String tabIconDefaultCachePath) {
        this.tabIconDefaultCachePath = tabIconDefaultCachePath;
    }

    public String getTabIconSelectionCachePath() {
        return tabIconSelectionCachePath;
    }

    public void setTabIconSelectionCachePath(String tabIconSelectionCachePath) {
        this.tabIconSelectionCachePath = tabIconSelectionCachePath;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTabIconDefault() {
        return tabIconDefault;
    }

    public void setTabIconDefault(String tabIconDefault) {
        this.tabIconDefault = tabIconDefault;
    }

    public String getTabIconSelection() {
        return tabIconSelection;
    }

    public void setTabIconSelection(String tabIconSelection) {
        this.tabIconSelection = tabIconSelection;
    }

    public int getTabSort() {
        return tabSort;
    }

    public void setTabSort(int tabSort) {
        this.tabSort = tabSort;
    }

    public int getTabOs() {
        return tabOs;
    }

    public void setTabOs(int tabOs) {
        this.tabOs = tabOs;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        // Prints every field, including both cache paths. A null string prints inside its quotes,
        // so an unset title appears as tabTitle='null'.
        return "BottomTabBarModel{" +
                "tabId=" + tabId +
                ", tabTitle='" + tabTitle + '\'' +
                ", tabIconDefault='" + tabIconDefault + '\'' +
                ", tabIconSelection='" + tabIconSelection + '\'' +
                ", tabSort=" + tabSort +
                ", tabOs=" + tabOs +
                ", appId='" + appId + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", tabIconDefaultCachePath='" + tabIconDefaultCachePath + '\'' +
                ", tabIconSelectionCachePath='" + tabIconSelectionCachePath + '\'' +
                '}';
    }
}
