// Stand-in for the company base library (com.viterbi.common): click on a part of a list item.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseOnClickListener {
    void baseOnClick(View view, int position, Object obj);
}
