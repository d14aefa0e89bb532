package com.ralralix.love.ui.mime.launcher;

/**
 * 类描述：闪屏页的Presenter接口
 */
public interface LauncherPresenter extends com.viterbi.common.base.IPresenter {

    /**
     * 权限允许
     */
    void onPermissionsGranted();

}
