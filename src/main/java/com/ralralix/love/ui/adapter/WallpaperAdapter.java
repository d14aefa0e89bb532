package com.ralralix.love.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.LlLI1.ILL;
import com.jylx.wwml.R;
import com.ralralix.love.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Wallpaper grid that loads each entry's url with the same placeholder, error image, priority and
 * cache setting on every bind.
 */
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

        iIu4e28LLL1 options = new iIu4e28LLL1()
                .I1I()
                .LLL(R.drawable.ic_base_error)//加在成功前显示的图片
                .I丨iL(R.drawable.ic_base_error)//加载失败后显示的图片
                .iI1i丨I(Iu4e28iL.HIGH)//设置加载优先级
                .l丨Li1LL(ILL.IL1Iii);//设置缓存策略


        holder.setImageByUrlHasTag(context,R.id.iv_list_bg, mDatas.get(position).getUrl(),options);


    }

}
