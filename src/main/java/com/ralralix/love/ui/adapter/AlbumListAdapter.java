/*
 * Shows album images in a list where each row loads its entity's path through the holder,
 * center-cropped and cached on disk. The error drawable is shown both while loading and on
 * failure. A selection mark appears on a row only while multi-select mode is on and that entity is
 * flagged as selected. Turning the mode on or off rebinds every row.
 */
package com.ralralix.love.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jylx.wwml.R;
import com.ralralix.love.entitys.AlbumImageEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class AlbumListAdapter extends BaseRecylerAdapter<AlbumImageEntity> {
    private Context context;



    public boolean isShow() {
        return isShow;
    }

    /**
     * Every row is rebound so all marks appear or vanish together; the entities' own selected
     * flags are left unchanged.
     */
    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    private boolean isShow=false;//是否开启选择多张图片模式


    public AlbumListAdapter(Context context, List<AlbumImageEntity> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);

        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)//加在成功前显示的图片
                .error(R.drawable.ic_base_error)//加载失败后显示的图片
                .priority(Priority.HIGH)//设置加载优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存策略


        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(),options);
        // Both branches set visibility because holders are recycled, and a mark left visible from
        // another row would otherwise stay on screen.
        if (isShow&&mDatas.get(position).isSe()){
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
        }else {
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }

    }

}
