/*
 * Abstract repository base that routes a server response to a callback by its status code, with
 * no-op lifecycle methods. It leaves obtainData for subclasses to implement.
 */
package com.galtatix.platform.framwork.base;

import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IModel;

public abstract class BaseRestory<T> implements IModel<T> {
    /**
     * Only code 200 passes the data to onSuccess, and every other code calls onFail with the
     * message. For example, code 1002 gives onFail(getMsg()), and so does an unlisted code such as
     * 500.
     */
    protected void checkData(BaseBean baseBean, OnResponseCallBack callBack) {
        int code = baseBean.getCode();

        switch (code) {
            case 200:
                callBack.onSuccess(baseBean.getData());
                break;
            case 1000:
                callBack.onFail(baseBean.getMsg());
                break;
            case 1002:
                callBack.onFail(baseBean.getMsg());

                break;
            case 1211:
                callBack.onFail(baseBean.getMsg());

                break;

            default:
                callBack.onFail(baseBean.getMsg());
                break;
        }


    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }
}
