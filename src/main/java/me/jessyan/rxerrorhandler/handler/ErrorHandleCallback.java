/*
 * Single-method callback that receives a failed network response and returns a boolean.
 */
package me.jessyan.rxerrorhandler.handler;

import com.syvira.cliped.basic.network.BaseResponse;

public interface ErrorHandleCallback {
    /**
     * 网络请求错误发生时调用此方法
     */
    boolean onError(BaseResponse baseResponse);
}
