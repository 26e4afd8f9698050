/*
 * Result callback that receives either typed data on success or an error message string.
 */
package com.galtatix.platform.framwork.callback;

public interface OnResponseCallBack<T> {

    void onSuccess(T data);

    void onFail(String error);

}
