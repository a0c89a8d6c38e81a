package com.syvira.cliped.basic.network;

import java.io.Serializable;

/**
 * The envelope of every API answer: code 0 is success, msg tells why not, data is the payload.
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public BaseResponse() {
    }

    /**
     * A successful answer holding an empty value of the type: what the user cache gives back when
     * it holds no user (an empty user has no key).
     */
    public BaseResponse(Class<T> type) {
        try {
            this.data = type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " has no empty constructor", e);
        }
    }

    public BaseResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean success() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
