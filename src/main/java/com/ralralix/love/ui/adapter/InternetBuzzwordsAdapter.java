/*
 * Lists buzzwords, showing each entity's name as the title and its translation in the second text
 * view.
 */
package com.ralralix.love.ui.adapter;

import android.content.Context;

import com.jylx.wwml.R;
import com.ralralix.love.entitys.InternetBuzzwordsEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class InternetBuzzwordsAdapter extends BaseRecylerAdapter<InternetBuzzwordsEntity> {


    public InternetBuzzwordsAdapter(Context context, List<InternetBuzzwordsEntity> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // Both texts are set on every bind, so recycled holders never keep an earlier row's
        // strings.
        holder.setText(R.id.tv_title,mDatas.get(position).getName());
        holder.setText(R.id.tv_01,mDatas.get(position).getTranslate());


    }

}
