// Stand-in for the company base library (com.viterbi.common): observer of a presenter's request.
package com.viterbi.common.rx;

import com.viterbi.common.error.ApiException;
import com.viterbi.common.util.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    public abstract void onSuccess(T t);

    /** Shows the error; overriders call super to keep that. */
    public void onFailure(ApiException e) {
        ToastUtil.showToast(e.getMessage());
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
        onFailure(new ApiException(e));
    }

    @Override
    public void onComplete() {
    }
}
