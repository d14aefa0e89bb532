// Stand-in for the company base library (com.viterbi.common): short toasts from anywhere.
package com.viterbi.common.util;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(String msg) {
        Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
