// Stand-in for the company base library (com.viterbi.common): the view side a presenter talks to.
package com.viterbi.common.base;

public interface IView {
    void showLoadingDialog();

    void hideLoading();
}
