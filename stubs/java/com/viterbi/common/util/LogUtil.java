// Stand-in for the company base library (com.viterbi.common): debug log.
package com.viterbi.common.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
