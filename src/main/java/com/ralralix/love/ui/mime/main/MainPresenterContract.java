/*
 * The requests the main-screen views make of MainPresenter: loading wallpapers and filling
 * teaching data.
 */
package com.ralralix.love.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.IPresenter;

public interface MainPresenterContract extends IPresenter {

    void loadWallpapers();
    void loadTeachingData(Context context);
}
