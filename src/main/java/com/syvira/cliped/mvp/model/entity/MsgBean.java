/*
 * Represents one page of user messages: paging counters plus the list of Msg entries on that page.
 * Both classes are Serializable, and everything except a message's status is read-only from
 * outside.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MsgBean implements Serializable {

    /**
     * "pageNum":1,"pageSize":10,"total":4,"pages":1
     * "list"
     */

    private int pageNum;
    /**
     * The paging counters default to 0 when absent, so an empty response reads as page 0 of 0
     * pages.
     */
    private int pageSize;
    private int total;
    private int pages;
    private List<Msg> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    /**
     * May return null when no list was delivered; callers should check before iterating.
     */
    public List<Msg> getList() {
        return list;
    }

    /**
     * Msg is a non-static inner class, so each message keeps a reference to its page and can only
     * be built through a MsgBean instance.
     */
    public class Msg implements Serializable {
        private long id;
        private long userId;
        private String msgTitle;
        private String msgContent;
        private int msgStatus;
        private String createTime;
        private String updateTime;

        public long getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        /**
         * Only the status has a setter, so a message can be marked locally, for example after it
         * is read, without any other field changing.
         */
        public void setMsgStatus(int msgStatus){
            this.msgStatus = msgStatus;
        }

        public int getMsgStatus() {
            return msgStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

    }
}
