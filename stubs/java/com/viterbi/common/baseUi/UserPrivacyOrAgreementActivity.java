// Stand-in for the company base library (com.viterbi.common): shows the privacy policy or the user agreement.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Extra "type" is a DocType name; the document's address comes in "app_privacy" or "app_terms". */
public class UserPrivacyOrAgreementActivity extends Activity {
    public enum DocType { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        setContentView(web);
        boolean privacy = DocType.valueOf(getIntent().getStringExtra("type")) == DocType.privacy;
        web.loadUrl(getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms"));
    }
}
