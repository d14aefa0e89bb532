/*
 * Renders each teaching entry as a vertical stack of text views, one for each non-empty field from
 * content through content3, in that fixed order. Each bind empties the row's container and
 * inflates new text views from view_text with the activity's inflater.
 */
package com.ralralix.love.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.jylx.wwml.R;
import com.ralralix.love.entitys.TeachingEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class TeachingAdapter extends BaseRecylerAdapter<TeachingEntity> {
    private Context context;


    public TeachingAdapter(Context context, List<TeachingEntity> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);

        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        LinearLayout linearLayout = holder.getLinearLayout(R.id.ll_content);
        // The cast requires the adapter to be built with an Activity; any other Context throws
        // ClassCastException on the first bind.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // Holders are recycled, so without this a reused row would keep its previous entry's
        // paragraphs and add these below them.
        linearLayout.removeAllViews();
        //添加内容
        if (!StringUtils.isEmpty(mDatas.get(position).getContent())){
            // With a null parent, the root layout params of view_text are not applied, so the
            // container's defaults take effect when the view is added.
            View view_01 = inflater.inflate(R.layout.view_text,null);
            TextView textView_r = view_01.findViewById(R.id.tv_view);
            textView_r.setText(mDatas.get(position).getContent());
            linearLayout.addView(view_01);
        }
        if (!StringUtils.isEmpty(mDatas.get(position).getContent1())){
            View view_01 = inflater.inflate(R.layout.view_text,null);
            TextView textView_r = view_01.findViewById(R.id.tv_view);
            textView_r.setText(mDatas.get(position).getContent1());
            linearLayout.addView(view_01);
        }
        if (!StringUtils.isEmpty(mDatas.get(position).getContent2())){
            View view_01 = inflater.inflate(R.layout.view_text,null);
            TextView textView_r = view_01.findViewById(R.id.tv_view);
            textView_r.setText(mDatas.get(position).getContent2());
            linearLayout.addView(view_01);
        }
        if (!StringUtils.isEmpty(mDatas.get(position).getContent3())){
            View view_01 = inflater.inflate(R.layout.view_text,null);
            TextView textView_r = view_01.findViewById(R.id.tv_view);
            textView_r.setText(mDatas.get(position).getContent3());
            linearLayout.addView(view_01);
        }

    }

}
