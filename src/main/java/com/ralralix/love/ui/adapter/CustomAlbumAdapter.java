package com.ralralix.love.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.LlLI1.ILL;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.jylx.wwml.R;
import com.ralralix.love.entitys.CustomAlbumEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Album grid in which an entry whose path equals "new" is the add-album tile rather than a real
 * album.
 */
public class CustomAlbumAdapter extends BaseRecylerAdapter<CustomAlbumEntity> {
    private Context context;

    private com.viterbi.common.baseUi.baseAdapter.BaseOnClickListener onClick;//点击监听

    public CustomAlbumAdapter(Context context, List<CustomAlbumEntity> mDatas, int itemLayoutId,
            com.viterbi.common.baseUi.baseAdapter.BaseOnClickListener onClick) {
        super(context, mDatas, itemLayoutId);

        this.context = context;
        this.onClick = onClick;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

       // Every view changed in one branch is reset in the other, because holders are recycled
       // between the add tile and real albums.
       if ("new".equals(mDatas.get(position).getPath())){
           holder.getImageView(R.id.iv_create).setVisibility(View.VISIBLE);
           holder.getView(R.id.textView2).setVisibility(View.VISIBLE);
           holder.setImageResource(R.id.iv_create, R.mipmap.aa_ic17);
           holder.getView(R.id.con_01).setVisibility(View.GONE);
           holder.setText(R.id.tv_name,"新增相册");
           holder.setText(R.id.tv_count,"");
       }else {
           holder.setText(R.id.tv_name,mDatas.get(position).getName());
           holder.setText(R.id.tv_count,mDatas.get(position).getCount() + "");
           holder.getImageView(R.id.iv_create).setVisibility(View.GONE);
           holder.getView(R.id.textView2).setVisibility(View.GONE);
           holder.getView(R.id.con_01).setVisibility(View.VISIBLE);
           // The listener is set again on every bind so the captured position matches the current
           // item. The callback is skipped when none was given.
           holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   if (onClick != null){
                       onClick.baseOnClick(view,position,"");
                   }
               }
           });


           // Albums of type "privacy" clear the image and show a fixed icon instead of loading the
           // path.
           if ("privacy".equals(mDatas.get(position).getType())){
               holder.setImageBitmap(R.id.iv_img,null);
               holder.getImageView(R.id.iv_create).setVisibility(View.VISIBLE);
               holder.setImageResource(R.id.iv_create,R.mipmap.ic_privacy);
           }else {
               //要应用到图片上的变换
               u4e28u4e28u4e281u4e28 multiTransformation = new u4e28u4e28u4e281u4e28(20);

               iIu4e28LLL1 options = new iIu4e28LLL1()
                       .I1I()
                       .LLL(R.drawable.ic_base_error)//加在成功前显示的图片
                       .I丨iL(R.drawable.ic_base_error)//加载失败后显示的图片
                       .iI1i丨I(Iu4e28iL.HIGH);


               // The image is loaded with the transformation built from 20 and the cache setting.
               iIu4e28LLL1 requestOptions = iIu4e28LLL1
                       .丨i1丨1i(multiTransformation).l丨Li1LL(ILL.IL1Iii);//设置缓存策略

               holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getPath(),requestOptions);

           }
       }

    }

}
