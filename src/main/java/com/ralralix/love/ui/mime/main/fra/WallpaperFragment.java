/*
 * Shows one category of images as a grid and opens WallpaperDetailsActivity for a tapped item. The
 * category name travels in the fragment arguments and initView queries the wallpaper DAO with it.
 * bindEvent attaches the click listener to the adapter that initView created, so initView must run
 * first.
 */
package com.ralralix.love.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import com.jylx.wwml.R;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.databinding.FraWallpaperBinding;
import com.ralralix.love.ui.adapter.WallpaperAdapter;
import com.ralralix.love.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.IPresenter;

/**
 * 一个分类的表情包网格，点开看详情
 */
public class WallpaperFragment extends BaseFragment<FraWallpaperBinding, IPresenter> {
    private WallpaperAdapter adapter;

    /**
     * Unlike constructor parameters, arguments survive the system recreating the fragment, so
     * create it only through this method.
     */
    public static WallpaperFragment newInstance(String classes) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classes", classes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // getArguments() returns null unless the fragment was built by newInstance.
        String classes = getArguments().getString("classes");
        adapter = new WallpaperAdapter(mContext, DatabaseManager.getInstance(mContext).getWallpaperDao().queryByClasses(classes), R.layout.item_wallpaper, false);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, position, wallpaper) -> WallpaperDetailsActivity.start(mContext, wallpaper));
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper;
    }
}
