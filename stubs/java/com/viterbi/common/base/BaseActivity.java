// Stand-in for the company base library (com.viterbi.common): data-binding activity with a presenter.
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<V extends ViewDataBinding, P extends IPresenter> extends AppCompatActivity
        implements View.OnClickListener {
    protected V binding;
    protected P presenter;
    protected AppCompatActivity mContext = this;
    private Dialog loading;

    /** Sets the layout as content through data binding, then runs initView and bindEvent. */
    public void setDataBindingLayout(int layoutId) {
        binding = bindContent(layoutId);
        initView();
        bindEvent();
    }

    protected V bindContent(int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /** Called when the network comes or goes; screens override it. */
    public void networkstateChange(boolean isConnect) {
    }

    public void showLoadingDialog() {
        if (loading == null) {
            loading = loadingDialog(this);
        }
        loading.show();
    }

    public void hideLoadingDialog() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    static Dialog loadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }
}
