/*
 * Shows the teaching texts of one category as a list. start packs a category key and a toolbar
 * title into the Intent. initView reads both back, sets up the toolbar and fills the RecyclerView
 * with the matching TeachingEntity rows through TeachingAdapter.
 */
package com.ralralix.love.ui.mime.love;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jylx.wwml.R;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.databinding.ActivityHuashuBinding;
import com.ralralix.love.ui.adapter.TeachingAdapter;
import com.viterbi.common.base.IPresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * 一个分类的话术列表
 */
public class HuashuActivity extends WrapperBaseActivity<ActivityHuashuBinding, IPresenter> {

    /**
     * type must be a category key stored in TeachingEntity, for example "KEY_T_01" from
     * HuashuMenuActivity; title only labels the toolbar.
     */
    public static void start(Context context, String type, String title) {
        Intent intent = new Intent(context, HuashuActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_huashu);
    }

    @Override
    public void initView() {
        initToolBar(getIntent().getStringExtra("title"));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.ic_05));
        String type = getIntent().getStringExtra("type");
        // The rows are queried once here, and the list does not refresh while the screen stays
        // open.
        binding.recycler.setAdapter(new TeachingAdapter(mContext, DatabaseManager.getInstance(mContext).getTeachingDao().getByType(type), R.layout.item_teaching));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
