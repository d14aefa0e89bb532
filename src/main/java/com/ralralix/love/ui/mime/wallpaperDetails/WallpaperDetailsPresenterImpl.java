/*
 * Downloads a wallpaper for a WallpaperDetailsView. downloadImage shows the view's loading dialog
 * and subscribes to WallpaperApi.downloadFile through the base subscribe helper. On success it
 * passes the response body's byte stream to getBitmapSuccess. On failure it defers to
 * BaseObserver's default handling.
 */
package com.ralralix.love.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.error.ApiException;
import com.viterbi.common.rx.BaseObserver;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenterImpl extends BasePresenter<WallpaperDetailsView> implements WallpaperDetailsPresenter {

    public WallpaperDetailsPresenterImpl(WallpaperDetailsView view) {
        super(view);
    }

    @Override
    public void downloadImage(String imgPath) {
        view.showLoadingDialog();
        subscribe(WallpaperApi.downloadFile(imgPath), new BaseObserver<ResponseBody>() {
            @Override
            public void onFailure(ApiException error) {
                super.onFailure(error);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                // Only the body's byte stream is passed on; the view reads it fully into memory.
                WallpaperDetailsPresenterImpl.this.view.getBitmapSuccess(data.byteStream());
            }
        });

    }
}
