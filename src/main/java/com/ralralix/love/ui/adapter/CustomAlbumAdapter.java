/*
 * Binds album tiles. An entity whose path is the literal "new" becomes an add-album tile, and
 * every other entity shows its name, photo count and a cover. Each real album's more button
 * forwards its position to the click listener given at construction. Albums of type "privacy" show
 * the privacy icon instead of a cover. Other albums load their path with rounded corners and full
 * disk caching.
 */
package com.ralralix.love.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jylx.wwml.R;
import com.ralralix.love.entitys.CustomAlbumEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CustomAlbumAdapter extends BaseRecylerAdapter<CustomAlbumEntity> {
    private Context context;

    /**
     * May be null; in that case clicks on the more button are ignored.
     */
    private com.viterbi.common.baseUi.baseAdapter.BaseOnClickListener onClick;//点击监听

    public CustomAlbumAdapter(Context context, List<CustomAlbumEntity> mDatas, int itemLayoutId,
            com.viterbi.common.baseUi.baseAdapter.BaseOnClickListener onClick) {
        super(context, mDatas, itemLayoutId);

        this.context = context;
        this.onClick = onClick;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

       // The add tile is recognized only by this path value, so a real album with that path would
       // be drawn as the add tile; its count text is blanked and the con_01 block is hidden.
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
           // A new listener is set on every bind and captures this bind's position, so a recycled
           // view reports the row it currently shows.
           holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   if (onClick != null){
                       onClick.baseOnClick(view,position,"");
                   }
               }
           });


           if ("privacy".equals(mDatas.get(position).getType())){
               // Clearing the image keeps a cover from a recycled row from showing behind the
               // privacy icon.
               holder.setImageBitmap(R.id.iv_img,null);
               // iv_create is reused here to hold the privacy icon, so real albums must hide it
               // again in the branch above.
               holder.getImageView(R.id.iv_create).setVisibility(View.VISIBLE);
               holder.setImageResource(R.id.iv_create,R.mipmap.ic_privacy);
           }else {
               //要应用到图片上的变换
               RoundedCorners multiTransformation = new RoundedCorners(20);

               RequestOptions options = new RequestOptions()
                       .centerCrop()
                       .placeholder(R.drawable.ic_base_error)//加在成功前显示的图片
                       .error(R.drawable.ic_base_error)//加载失败后显示的图片
                       .priority(Priority.HIGH);


               // This object is the one passed to the loader, so the cover gets corners rounded by
               // 20 pixels and every variant is cached on disk.
               RequestOptions requestOptions = RequestOptions
                       .bitmapTransform(multiTransformation).diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存策略

               holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getPath(),requestOptions);

           }
       }

    }

}
