// Stand-in for the company base library (com.viterbi.common): presenter with its network client.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.network.ApiService;
import com.viterbi.common.network.RetrofitClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenter<V extends IView> implements IPresenter {
    protected V view;
    protected Gson gson = new Gson();
    protected ApiService apiService = RetrofitClient.create(ApiService.class);

    public BasePresenter(V view) {
        this.view = view;
    }

    /** Runs the request on io, reports on the main thread, and hides the view's loading when it ends. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void subscribe(Observable observable, Observer observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .subscribe(observer);
    }
}
