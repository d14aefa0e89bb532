/*
 * Lists internet buzzwords and filters them as the user types. initView loads every row from the
 * DAO into the adapter. The text watcher then queries again on each edit, so the DAO and adapter
 * are kept in fields that bindEvent's listener uses after initView has set them.
 */
package com.ralralix.love.ui.mime.love;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jylx.wwml.R;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.dao.InternetBuzzwordsDao;
import com.ralralix.love.databinding.ActivityInternetBuzzWordsBinding;
import com.ralralix.love.ui.adapter.InternetBuzzwordsAdapter;
import com.viterbi.common.base.IPresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * 网络流行词：全部列出，输入时按名称或释义搜索
 */
public class InternetBuzzwordsActicity extends WrapperBaseActivity<ActivityInternetBuzzWordsBinding, IPresenter> {
    /**
     * Kept so each text change can run a new query.
     */
    private InternetBuzzwordsDao dao;
    /**
     * Kept so each query result replaces what the list shows.
     */
    private InternetBuzzwordsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_internet_buzz_words);
    }

    @Override
    public void initView() {
        initToolBar("网络流行词");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.ic_05));
        dao = DatabaseManager.getInstance(mContext).getInternetBuzzwordsDao();
        adapter = new InternetBuzzwordsAdapter(mContext, dao.getAll(), R.layout.item_internet_buzzwords);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a blank or spaces-only box count as empty.
                String key = s.toString().trim();
                // For example, "  " trims to "" and shows every row again, while "ab" shows what
                // dao.search("ab") returns; a query runs on every keystroke.
                adapter.addAllAndClear(key.isEmpty() ? dao.getAll() : dao.search(key));
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }
}
