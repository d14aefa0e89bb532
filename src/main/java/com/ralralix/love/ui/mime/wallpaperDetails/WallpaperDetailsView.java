/*
 * View callback that receives the downloaded image stream from the presenter.
 */
package com.ralralix.love.ui.mime.wallpaperDetails;

import com.viterbi.common.base.IView;

import java.io.InputStream;

public interface WallpaperDetailsView extends IView {
    void getBitmapSuccess(InputStream inputStream);
}
