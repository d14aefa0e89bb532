// Stand-in for the company base library (com.viterbi.common): base of the app's popups.
package com.viterbi.common.popup.base;

import android.content.Context;
import android.widget.PopupWindow;

public class BasePopup extends PopupWindow {
    public interface OnPopupItemClickListener {
        void onItemClick(Object object);
    }

    /** Focusable, so a touch outside or Back closes it. */
    public BasePopup(Context context) {
        super(context);
        setFocusable(true);
    }
}
