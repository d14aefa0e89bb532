// Stand-in for the ad SDK (com.viterbi.basecore): the launch steps; no ad shows, each callback goes on at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class SplashManager {
    public interface OnInitListener {
        void onFinish();
    }

    public interface OnSplashListener {
        void onFinish();
    }

    private static final SplashManager INSTANCE = new SplashManager();

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /** Whether an ad covers the screen: never here. */
    public boolean isShowing() {
        return false;
    }

    public void init(Activity activity, String channel, OnInitListener callback) {
        callback.onFinish();
    }

    public void showSplash(Activity activity, ViewGroup container, OnSplashListener callback) {
        callback.onFinish();
    }
}
