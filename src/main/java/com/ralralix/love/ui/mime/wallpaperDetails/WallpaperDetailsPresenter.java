package com.ralralix.love.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BasePresenter;

public interface WallpaperDetailsPresenter extends BasePresenter {
    /**
     * Downloads the image at imgPath for saving.
     */
    void downloadImage(String imgPath);
}
