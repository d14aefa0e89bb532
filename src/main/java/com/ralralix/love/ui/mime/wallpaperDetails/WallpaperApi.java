/*
 * Wraps one blocking OkHttp call in an Observable. The call runs only when subscribed, on whatever
 * scheduler the subscriber chooses.
 */
package com.ralralix.love.ui.mime.wallpaperDetails;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载图片：整个响应体在请求线程里读完，交给界面的流不再走网络
 */
public final class WallpaperApi {
    /**
     * One shared client, so every download reuses its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private WallpaperApi() {
    }

    public static Observable<ResponseBody> downloadFile(String url) {
        return Observable.fromCallable(() -> {
            // try-with-resources closes the response and frees the connection, whether the body
            // was read or an exception was thrown.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status becomes an IOException, which reaches subscribers as onError.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                return ResponseBody.create(response.body().bytes(), response.body().contentType());
            }
        });
    }
}
