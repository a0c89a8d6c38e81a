package com.syvira.cliped.basic.network;

/**
 * The server's "logged out elsewhere" answer: its code is {@link #CODE_DOWNLINE}, data names the user.
 */
public class DownlineUserMode {
    public static final int CODE_DOWNLINE = 401;
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
