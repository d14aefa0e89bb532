/*
 * Shows a note's photo paths in a grid. The string "0" marks an add-photo slot drawn with a fixed
 * icon and an add label, and every other entry is loaded by Glide. getData removes that slot
 * before handing the list out.
 */
package com.ralralix.love.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jylx.wwml.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class NotePhotosAdapder extends BaseRecylerAdapter<String> {
    private Context context;


    public NotePhotosAdapder(Context context, List<String> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);

        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The label and the image both key on the same "0" test, so the slot looks the same
        // wherever it sits in the list.
        holder.getView(R.id.tv_add).setVisibility(TextUtils.equals("0", mDatas.get(position)) ? View.VISIBLE : View.GONE);

        if (TextUtils.equals("0",mDatas.get(position))){
            holder.setImageResource(R.id.iv, R.mipmap.ic_add_img);
        }else {
            com.bumptech.glide.Glide.with(context).load(mDatas.get(position)).into(holder.getImageView(R.id.iv));
        }

    }
    public List<String> getData() {
        if (mDatas!=null){
            // remove(Object) deletes only the first "0" and changes the backing list itself, so
            // the add slot is gone from the grid after the next rebind unless it is re-added.
            mDatas.remove("0");
        }
        return mDatas;
    }


    private OnButtonClickListener mButtonClickListener;

    public void setButtonClickListener(OnButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }

}
