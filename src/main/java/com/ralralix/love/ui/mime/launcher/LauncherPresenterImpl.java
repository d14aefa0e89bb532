/*
 * Presenter for the splash screen that tells its view to go to the main screen once permissions
 * are reported granted.
 */
package com.ralralix.love.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * 类描述：闪屏页的Presenter，权限允许后去主页
 */
public class LauncherPresenterImpl extends BasePresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void onPermissionsGranted() {
        // view is the LauncherView passed to the constructor and kept by BasePresenter.
        view.toMain();
    }
}
