// Stand-in for the ad SDK (com.viterbi.basecore): lets every action pass at once.
package com.viterbi.basecore;

import android.app.Activity;

public class ActionChecker {
    public interface OnPassListener {
        void onPass();
    }

    private static final ActionChecker INSTANCE = new ActionChecker();

    public static ActionChecker getInstance() {
        return INSTANCE;
    }

    public void check(Activity activity, OnPassListener listener) {
        listener.onPass();
    }
}
