/*
 * A fragment that only inflates fra_main_03. initView sets nothing up, and onClickCallback, which
 * the binding receives as its click listener, has a switch with no cases, so clicks do nothing.
 */
package com.ralralix.love.ui.mime.main.fra;

import android.view.View;

import com.jylx.wwml.R;
import com.ralralix.love.databinding.FraMain03Binding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.IPresenter;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, IPresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        switch (id) {
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

}
