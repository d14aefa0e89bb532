/*
 * Lists the language-technique texts, which are the TeachingEntity rows stored under the fixed
 * category "KEY_T_03". They are shown with the same adapter and item layout as HuashuActivity.
 */
package com.ralralix.love.ui.mime.love;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jylx.wwml.R;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.databinding.ActivityLanguageSkillsBinding;
import com.ralralix.love.ui.adapter.TeachingAdapter;
import com.viterbi.common.base.IPresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * 语言技巧列表
 */
public class LanguageSkillsActivity extends WrapperBaseActivity<ActivityLanguageSkillsBinding, IPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_language_skills);
    }

    @Override
    public void initView() {
        initToolBar("语言技巧");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.ic_05));
        // The key is fixed here instead of read from an Intent, so this screen needs no extras to
        // start; the rows are read once.
        binding.recycler.setAdapter(new TeachingAdapter(mContext, DatabaseManager.getInstance(mContext).getTeachingDao().getByType("KEY_T_03"), R.layout.item_teaching));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
