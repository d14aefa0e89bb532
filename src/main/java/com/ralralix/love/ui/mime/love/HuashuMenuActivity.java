/*
 * Menu of talk categories in which each entry launches HuashuActivity with its own category key
 * and toolbar title. bindEvent routes clicks from the layout to onClickCallback, which picks the
 * target by view id.
 */
package com.ralralix.love.ui.mime.love;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jylx.wwml.R;
import com.ralralix.love.databinding.ActivityHuashuMenuBinding;
import com.viterbi.common.base.IPresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * 话术分类，每个分类打开一份话术列表
 */
public class HuashuMenuActivity extends WrapperBaseActivity<ActivityHuashuMenuBinding, IPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_huashu_menu);
    }

    @Override
    public void initView() {
        initToolBar("恋爱话术");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.ic_05));
    }

    @Override
    public void bindEvent() {
        // Hands onClickCallback to the binding; the layout decides which views use it.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Any id other than the two entries falls through and does nothing.
        switch (v.getId()) {
            case R.id.ll_huashu_01:
                HuashuActivity.start(mContext, "KEY_T_01", "开场话术");
                break;
            case R.id.ll_huashu_02:
                HuashuActivity.start(mContext, "KEY_T_02", "聊天话术");
                break;
        }
    }
}
