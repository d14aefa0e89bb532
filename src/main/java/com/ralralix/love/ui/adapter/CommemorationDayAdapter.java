/*
 * Shows each anniversary's name and a days-left label built from the entity's interval.
 */
package com.ralralix.love.ui.adapter;

import android.content.Context;

import com.jylx.wwml.R;
import com.ralralix.love.entitys.CommemorationDayEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CommemorationDayAdapter extends BaseRecylerAdapter<CommemorationDayEntity> {


    public CommemorationDayAdapter(Context context, List<CommemorationDayEntity> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The interval is concatenated as it is, so an interval of 5 shows as 还有5天; no sign or
        // zero check is made.
        holder.setText(R.id.tv_time,"还有" + mDatas.get(position).getInterval() + "天");
        holder.setText(R.id.tv_title,mDatas.get(position).getName());



    }

}
