package com.xdlm.basemodule.request;

import com.xdlm.basemodule.mode.HttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one server answer (written for this project in place of the maker's base module):
 * code 200 gives onSuccess(data); any other code gives onFailure(code, an exception carrying msg);
 * a network or parse error gives onFailure(-1, that error).
 */
public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {

    public static final int SUCCESS = 200;
    public static final int ERROR = -1;

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<T> result) {
        if (result.getCode() == SUCCESS) {
            onSuccess(result.getData());
        } else {
            onFailure(result.getCode(), new Exception(result.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(ERROR, e);
    }

    @Override
    public void onComplete() {
    }
}
