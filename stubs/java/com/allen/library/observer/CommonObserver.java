// Stand-in for RxHttpUtils (com.allen.library): no registry serves it. An Observer that hands the
// result to onSuccess and turns a failure into a text for onError(String), shown as a toast
// unless isHideToast() says not to.
package com.allen.library.observer;

import com.allen.library.utils.ToastUtils;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CommonObserver<T> implements Observer<T> {

    protected abstract void onError(String errorMsg);

    protected abstract void onSuccess(T t);

    protected boolean isHideToast() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        String errorMsg;
        if (e instanceof NullPointerException) {
            errorMsg = "空指针异常";
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            errorMsg = "解析错误";
        } else {
            errorMsg = e.getMessage() != null ? e.getMessage() : e.toString();
        }
        if (!isHideToast()) {
            ToastUtils.showToast(errorMsg);
        }
        onError(errorMsg);
    }

    @Override
    public void onComplete() {
    }
}
