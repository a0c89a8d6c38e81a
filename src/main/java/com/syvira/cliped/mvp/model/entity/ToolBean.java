/*
 * Describes one tool entry: id, name, image, category, status and type codes, a jump link, and
 * separate sort order and id text for each platform. A plain bean with a getter and setter for
 * every field.
 */
package com.syvira.cliped.mvp.model.entity;

/**
 * androidSort : 1
 * androidYmId : 0
 * iosSort : 2
 * iosYmId :
 * jumpLink :
 * toolClassify : 1
 * toolId : 3
 * toolImg : http://temp.im/150x150
 * toolName : 视频提取
 * toolStatus : 2
 * toolType : 1
 */

public class ToolBean {
    /**
     * Each platform has its own sort value, so the same tool can sit at a different position on
     * each; code that orders the list must read the field for the running platform.
     */
    private int androidSort;
    /**
     * The id fields are Strings, unlike the int sort fields, so they can be absent or empty for a
     * platform, as in the sample payload.
     */
    private String androidYmId;
    private int iosSort;
    private String iosYmId;
    /**
     * jumpLink may be empty; a caller that opens it should check before navigating.
     */
    private String jumpLink;
    /**
     * Classification, status and type are bare int codes with no constants defined here; they keep
     * Java's default 0 when absent.
     */
    private int toolClassify;
    private int toolId;
    private String toolImg;
    private String toolName;
    private int toolStatus;
    private int toolType;

    public int getAndroidSort() {
        return androidSort;
    }

    public void setAndroidSort(int androidSort) {
        this.androidSort = androidSort;
    }

    public String getAndroidYmId() {
        return androidYmId;
    }

    public void setAndroidYmId(String androidYmId) {
        this.androidYmId = androidYmId;
    }

    public int getIosSort() {
        return iosSort;
    }

    public void setIosSort(int iosSort) {
        this.iosSort = iosSort;
    }

    public String getIosYmId() {
        return iosYmId;
    }

    public void setIosYmId(String iosYmId) {
        this.iosYmId = iosYmId;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public int getToolClassify() {
        return toolClassify;
    }

    public void setToolClassify(int toolClassify) {
        this.toolClassify = toolClassify;
    }

    public int getToolId() {
        return toolId;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }

    public String getToolImg() {
        return toolImg;
    }

    public void setToolImg(String toolImg) {
        this.toolImg = toolImg;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public int getToolStatus() {
        return toolStatus;
    }

    public void setToolStatus(int toolStatus) {
        this.toolStatus = toolStatus;
    }

    public int getToolType() {
        return toolType;
    }

    public void setToolType(int toolType) {
        this.toolType = toolType;
    }
}
