/*
 * Application entry that holds the channel and the agreement-page addresses. On create it puts a
 * crash handler in front of whatever default uncaught-exception handler was already installed.
 */
package com.ralralix.love.common;

import app.crash.CrashHandler;

import com.viterbi.common.base.VTBApplication;

/**
 * 应用入口：渠道、隐私政策和用户协议的地址，并装上崩溃监控
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String termsUrl = "file:///android_asset/agreement.html";

    @Override
    public void onCreate() {
        super.onCreate();
        // 未捕获的异常先交给崩溃监控，再交给原来的处理器
        CrashHandler crashHandler = new CrashHandler(this);
        // Read before the new handler is set; read afterwards, it would be the lambda itself and
        // would call itself.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            if (crashHandler.canHandle(ex)) {
                // Runs only when canHandle accepts the exception; the previous handler below runs
                // either way.
                crashHandler.onCrash(System.currentTimeMillis(), thread, ex);
            }
            if (previous != null) {
                previous.uncaughtException(thread, ex);
            }
        });
    }
}
