// Stand-in for the company base library (com.viterbi.common): the first-run privacy dialog.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends AlertDialog {
    /** The two links open the privacy policy and the user agreement; the buttons refuse or agree. */
    public interface Listener {
        void onPrivacyPolicy();

        void onUserAgreement();

        void onRefuse();

        void onAgree();
    }

    public PermissionsDialog(Context context, Listener listener) {
        super(context);
        setCancelable(false);
        setTitle("用户协议与隐私政策");
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, 0);
        box.addView(text(context, "请您阅读并同意以下协议后开始使用：", null));
        box.addView(text(context, "《隐私政策》", v -> listener.onPrivacyPolicy()));
        box.addView(text(context, "《用户协议》", v -> listener.onUserAgreement()));
        setView(box);
        setButton(BUTTON_NEGATIVE, "不同意", (d, w) -> listener.onRefuse());
        setButton(BUTTON_POSITIVE, "同意", (d, w) -> listener.onAgree());
    }

    private static TextView text(Context context, String text, View.OnClickListener click) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setOnClickListener(click);
        return view;
    }
}
