// Stand-in for the company base library (com.viterbi.common): asks the system for permissions.
package com.viterbi.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.viterbi.common.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtil {
    public interface OnPermissionResultListener {
        void onResult(boolean success);
    }

    private PermissionUtil() {
    }

    /**
     * Reports true at once when all are granted. Otherwise, after the tip dialog (when showTip) is
     * confirmed, asks the system for the missing ones, showing the prompt meanwhile (when showPrompt),
     * and reports whether all were granted; a cancelled tip reports false. The context is the activity.
     */
    public static void requestPermissions(Context context, boolean showTip, boolean cancelable, String title, String tip,
            boolean showPrompt, String prompt, OnPermissionResultListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onResult(true);
        } else if (!showTip) {
            ask((ComponentActivity) context, missing, showPrompt, prompt, listener);
        } else {
            ConfirmDialog dialog = new ConfirmDialog(context, title, tip, new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    ask((ComponentActivity) context, missing, showPrompt, prompt, listener);
                }

                @Override
                public void cancel() {
                    listener.onResult(false);
                }
            });
            dialog.setCancelable(cancelable);
            dialog.show();
        }
    }

    @SuppressWarnings("unchecked")
    private static void ask(ComponentActivity activity, List<String> permissions, boolean showPrompt, String prompt,
            OnPermissionResultListener listener) {
        if (showPrompt) {
            ToastUtil.showToast(prompt);
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PermissionUtil" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    listener.onResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
