/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.ae.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A template: where its zip and audio come from and how many pictures, texts and videos it takes. */
public class AETemplateInfo implements Parcelable {
    private String name;
    private int templateId;
    private String iconPath;
    private float coverAsp;
    private int picNum;
    private int textNum;
    private int videoNum;
    private String videoUrl;
    private String url;
    private String updatetime;
    private String userAudioUrl;
    private int vipStatus;
    private String zipFile;
    private String dataPath;

    public AETemplateInfo() {
    }

    protected AETemplateInfo(Parcel in) {
        name = in.readString();
        templateId = in.readInt();
        iconPath = in.readString();
        coverAsp = in.readFloat();
        picNum = in.readInt();
        textNum = in.readInt();
        videoNum = in.readInt();
        videoUrl = in.readString();
        url = in.readString();
        updatetime = in.readString();
        userAudioUrl = in.readString();
        vipStatus = in.readInt();
        zipFile = in.readString();
        dataPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(templateId);
        dest.writeString(iconPath);
        dest.writeFloat(coverAsp);
        dest.writeInt(picNum);
        dest.writeInt(textNum);
        dest.writeInt(videoNum);
        dest.writeString(videoUrl);
        dest.writeString(url);
        dest.writeString(updatetime);
        dest.writeString(userAudioUrl);
        dest.writeInt(vipStatus);
        dest.writeString(zipFile);
        dest.writeString(dataPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AETemplateInfo> CREATOR = new Creator<AETemplateInfo>() {
        @Override
        public AETemplateInfo createFromParcel(Parcel in) {
            return new AETemplateInfo(in);
        }

        @Override
        public AETemplateInfo[] newArray(int size) {
            return new AETemplateInfo[size];
        }
    };

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getTemplateId() { return templateId; }
    public void setTemplateId(int templateId) { this.templateId = templateId; }
    public String getIconPath() { return iconPath; }
    public void setIconPath(String iconPath) { this.iconPath = iconPath; }
    public float getCoverAsp() { return coverAsp; }
    public void setCoverAsp(float coverAsp, int width, int height) { this.coverAsp = coverAsp; }
    public int getPicNum() { return picNum; }
    public int getTextNum() { return textNum; }
    public int getVideoNum() { return videoNum; }
    public void setMediaNum(int picNum, int textNum, int videoNum) {
        this.picNum = picNum;
        this.textNum = textNum;
        this.videoNum = videoNum;
    }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getUpdatetime() { return updatetime; }
    public void setUpdatetime(String updatetime) { this.updatetime = updatetime; }
    public String getUserAudioUrl() { return userAudioUrl; }
    public void setUserAudioUrl(String userAudioUrl) { this.userAudioUrl = userAudioUrl; }
    public void setVipStatus(int vipStatus) { this.vipStatus = vipStatus; }
    public void setZipFile(String zipFile) { this.zipFile = zipFile; }
    public String getZipFile() { return zipFile; }
    public void setDataPath(String dataPath) { this.dataPath = dataPath; }
    public String getDataPath() { return dataPath; }
}
