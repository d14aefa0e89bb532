// Stand-in for the company base library (com.viterbi.common): privacy settings, the stored consent as a switch.
package com.viterbi.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Switch;

import com.viterbi.common.lu4e28Li1LL.Iu4e28iL;

public class SettingDialog extends Dialog {
    public SettingDialog(Context context) {
        super(context);
        Switch consent = new Switch(context);
        consent.setText("同意隐私政策");
        consent.setChecked(Iu4e28iL.IL1Iii(context));
        consent.setOnCheckedChangeListener((v, checked) -> Iu4e28iL.I丨L(context, checked));
        setContentView(consent);
    }

    public void showDialog() {
        show();
    }
}
