package com.ralralix.love.ui.mime.launcher;

/**
 * 类描述：闪屏页的视图层
 */
public interface LauncherView extends com.viterbi.common.base.IView {

    /**
     * 去主页
     */
    void toMain();

    }
