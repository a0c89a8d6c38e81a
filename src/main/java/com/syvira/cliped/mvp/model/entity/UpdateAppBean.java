/*
 * Holds an app-update check result: target version, update and mandatory flags, download link and
 * message, with setters for every field.
 */
package com.syvira.cliped.mvp.model.entity;

public class UpdateAppBean {

    /**
     * The version is kept as a String, so ordering versions needs parsing rather than string
     * comparison.
     */
    private String versionCode;
    private int newStatus; //1:选择更新，2:必选，（不传就不弹窗）
    private String packageLink;
    private int updateStatus; //0:没有更新，1:有更新,
    private String updateMsg; //版本提示2:最新（不传就不弹窗）

    /**
     * Defaults to 0 when the field is absent, which reads as the no-update case.
     */
    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getPackageLink() {
        return packageLink;
    }

    public void setPackageLink(String packageLink) {
        this.packageLink = packageLink;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }
}
