/*
 * Models one group of template entries, a group id and name over a list of TemplateBean, and turns
 * each entry into the editing SDK's AETemplateInfo. TemplateBean holds the raw template fields;
 * getAEInfo and getUserAEInfo each build a new AETemplateInfo from them, and differ only in
 * whether the template id is copied. Both classes are Serializable so whole groups can be passed
 * between screens.
 */
package com.syvira.cliped.mvp.model.entity;

import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.io.Serializable;
import java.util.List;

public class HomeAEBean implements Serializable {

    private int classifyId; //分组id
    private String classifyName; //分组名称
    private List<TemplateBean> templates;

    /**
     * The group fields have getters only, so outside code can read a group but not change it
     * through this class.
     */
    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public List<TemplateBean> getTemplates() {
        return templates;
    }

    /**
     * TemplateBean is a non-static inner class, so each instance holds a hidden reference to its
     * enclosing HomeAEBean. It can only be created through an outer instance, and serializing one
     * also writes that outer group.
     */
    public class TemplateBean implements Serializable {
        private String appkey;
        private String cover;
        private String dir;
        private String fileEnc;
        private String filesize;
        private int height;
        private int id;
        private String name;
        private int pictureNeed;
        private int sort;
        private int status;
        private int templateId;
        private int textNeed;
        private String type;
        private long updatetime;
        private String version;
        private String video;
        private int videoNeed;
        private int vipStatus;
        private int width;
        private String zip;

        /**
         * Builds a new AETemplateInfo on each call. It copies the VIP flag, name, cover, zip,
         * preview video, file link and update time, and derives the cover aspect ratio and media
         * counts. The id, status, dir, filesize, type, version, appkey, sort and templateId fields
         * are not carried over.
         */
        public AETemplateInfo getAEInfo() {
            AETemplateInfo info = new AETemplateInfo();
            info.setVipStatus(vipStatus);
            info.setName(name);
            info.setIconPath(cover);
            info.setZipFile(zip);
            // The cast to float makes this a real division: width 720 and height 1280 give 0.5625,
            // not the 0 of integer division. A height of 0 raises no exception; it yields
            // Infinity, or NaN when width is also 0.
            info.setCoverAsp(width / (float) height, 0, 0);
            // Passes the picture, text and video counts in that order; swapping the arguments
            // would silently mislabel what the template asks the user to supply.
            info.setMediaNum(pictureNeed, textNeed, videoNeed);
            info.setVideoUrl(video);
            info.setUrl(fileEnc);
            // Converts the long timestamp to decimal text, so 1600000000 becomes "1600000000".
            info.setUpdatetime(String.valueOf(updatetime));
            return info;
        }

        /**
         * Same mapping as getAEInfo, and it also sets templateId on the result, for code paths
         * that need to look the template up by that id later.
         */
        public AETemplateInfo getUserAEInfo(){
            AETemplateInfo info = new AETemplateInfo();
            info.setTemplateId(templateId);
            info.setVipStatus(vipStatus);
            info.setName(name);
            info.setIconPath(cover);
            info.setZipFile(zip);
            info.setCoverAsp(width / (float) height, 0, 0);
            info.setMediaNum(pictureNeed, textNeed, videoNeed);
            info.setVideoUrl(video);
            info.setUrl(fileEnc);
            info.setUpdatetime(String.valueOf(updatetime));
            return info;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public String getAppkey() {
            return appkey;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getFileEnc() {
            return fileEnc;
        }

        public void setFileEnc(String fileEnc) {
            this.fileEnc = fileEnc;
        }

        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPictureNeed() {
            return pictureNeed;
        }

        public void setPictureNeed(int pictureNeed) {
            this.pictureNeed = pictureNeed;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public int getTextNeed() {
            return textNeed;
        }

        public void setTextNeed(int textNeed) {
            this.textNeed = textNeed;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public int getVideoNeed() {
            return videoNeed;
        }

        public void setVideoNeed(int videoNeed) {
            this.videoNeed = videoNeed;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }
    }
}
