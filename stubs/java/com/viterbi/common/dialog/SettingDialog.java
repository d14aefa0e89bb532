// Stand-in for the company base library (com.viterbi.common): privacy settings, the stored consent as a switch.
package com.viterbi.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Switch;

import com.viterbi.common.util.PrivacyUtil;

public class SettingDialog extends Dialog {
    public SettingDialog(Context context) {
        super(context);
        Switch consent = new Switch(context);
        consent.setText("同意隐私政策");
        consent.setChecked(PrivacyUtil.isAgreed(context));
        consent.setOnCheckedChangeListener((v, checked) -> PrivacyUtil.setAgreed(context, checked));
        setContentView(consent);
    }

    public void showDialog() {
        show();
    }
}
