/*
 * Loads each wallpaper's URL into its tile, center-cropped at high priority with every variant
 * cached on disk. The error drawable is shown both while loading and on failure.
 */
package com.ralralix.love.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jylx.wwml.R;
import com.ralralix.love.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    private boolean showC;



    public WallpaperAdapter(Context context, List<WallpaperEntity> mDatas, int itemLayoutId, boolean showC) {
        super(context, mDatas, itemLayoutId);

        this.context = context;
        this.showC = showC;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // The options are rebuilt on every bind but hold no per-row values, so each tile gets the
        // same settings.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)//加在成功前显示的图片
                .error(R.drawable.ic_base_error)//加载失败后显示的图片
                .priority(Priority.HIGH)//设置加载优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存策略


        // Each bind requests this row's own URL, so a recycled tile is reloaded instead of keeping
        // the previous wallpaper.
        holder.setImageByUrlHasTag(context,R.id.iv_list_bg, mDatas.get(position).getUrl(),options);


    }

}
