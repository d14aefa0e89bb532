/*
 * Presenter contract for the details screen: a single call to download an image.
 */
package com.ralralix.love.ui.mime.wallpaperDetails;

import com.viterbi.common.base.IPresenter;

public interface WallpaperDetailsPresenter extends IPresenter {
    void downloadImage(String imgPath);
}
