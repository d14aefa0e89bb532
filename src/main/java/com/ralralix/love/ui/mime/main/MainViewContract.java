/*
 * The callbacks MainPresenter uses to report back: a parsed wallpaper list, and a signal that
 * teaching data has been stored.
 */
package com.ralralix.love.ui.mime.main;

import com.ralralix.love.entitys.WallpaperEntity;
import com.viterbi.common.base.IView;

import java.util.List;

public interface MainViewContract extends IView {
    void getWallpaperSuccess(List<WallpaperEntity> wallpaperEntities);
    void queryJsonSuccess();
}
