/*
 * Binds notes with title, content, day count, update date, time and up to three thumbnails, and
 * runs an edit mode in which notes can be selected. The selection is a separate list matched by
 * equals. Each mutating method changes it and then rebinds all rows. Entering or leaving edit mode
 * always empties it, so callers must read getSelectedNotes before switching modes.
 */
package com.ralralix.love.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.jylx.wwml.R;
import com.ralralix.love.entitys.NoteEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Note list with an edit mode. selectedNotes holds the selected notes, and their marks show only
 * while edit mode is on.
 */
public class NoteListAdapder extends BaseRecylerAdapter<NoteEntity> {
    private Context context;

    private List<NoteEntity> selectedNotes = new ArrayList<>();

    private Boolean editMode = false;

    public Boolean isEdit() {
        return editMode;
    }
    /**
     * Flips the mode rather than setting it, so two calls return to the starting state; the
     * selection is cleared either way.
     */
    public void openSelect() {
        selectedNotes.clear();

        editMode = !editMode;
        notifyDataSetChanged();
    }


    public NoteListAdapder(Context context, List<NoteEntity> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);

        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        NoteEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_title,entity.getTitle());
        holder.setText(R.id.tv_content,entity.getContent());
        holder.setText(R.id.tv_day,String.valueOf(entity.getDay()));
        // Update time is read as epoch milliseconds and shown as a year-month-day string.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(entity.getUpdateTime(),"yyyy-MM-dd"));
        holder.setText(R.id.tv_time,entity.getHhmm());

        //设置图片
        List<String> images = entity.getImages();
        // Every slot is set on each bind so recycled rows drop old thumbnails; INVISIBLE keeps the
        // slot's space. With two images, iv_01 and iv_02 show, iv_03 is hidden, and images after
        // the third are never shown.
        if (images!=null){
            //图片只展示三张
            if (images.size()>0){
                com.bumptech.glide.Glide.with(context).load(images.get(0)).into(holder.getImageView(R.id.iv_01));
                holder.getView(R.id.iv_01).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.iv_01).setVisibility(View.INVISIBLE);

            }
            if (images.size()>1){
                com.bumptech.glide.Glide.with(context).load(images.get(1)).into(holder.getImageView(R.id.iv_02));
                holder.getView(R.id.iv_02).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.iv_02).setVisibility(View.INVISIBLE);
            }

            if (images.size()>2){
                com.bumptech.glide.Glide.with(context).load(images.get(2)).into(holder.getImageView(R.id.iv_03));
                holder.getView(R.id.iv_03).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.iv_03).setVisibility(View.INVISIBLE);
            }

        }else {
            holder.getView(R.id.iv_01).setVisibility(View.INVISIBLE);
            holder.getView(R.id.iv_02).setVisibility(View.INVISIBLE);
            holder.getView(R.id.iv_03).setVisibility(View.INVISIBLE);
        }


        //选中状态判断
        if (editMode&&selectedNotes.contains(mDatas.get(position))) {
            holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        } else {

            holder.getView(R.id.iv_selected).setVisibility(View.INVISIBLE);
        }

    }



    /**
     * 全选
     */
    public void selectAll() {
        // Works as a toggle based only on size: with 4 of 4 notes selected it empties the
        // selection; with 3 of 4 it copies all 4 in.
        if (selectedNotes.size() == mDatas.size()){
            selectedNotes.clear();
        }else {
            selectedNotes.clear();
            selectedNotes.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

    /**
     * 改变当前编辑状态
     */
    public void changeEditStatus(boolean status) {
        this.selectedNotes.clear();
        editMode = status;
        notifyDataSetChanged();
    }

    /**
     * Removes by equality, from the list and from the selection.
     */
    public void remove(NoteEntity note) {
        // remove(Object) uses equals and removes only the first match from each list.
        mDatas.remove(note);
        selectedNotes.remove(note);
        notifyDataSetChanged();
    }
    /**
     * Returns the backing list itself, so caller changes show up after the next notify.
     */
    public List<NoteEntity> getData() {
        return mDatas;
    }

    /**
     * This is the live list, which later mode changes clear, so callers keeping a reference see it
     * emptied.
     */
    public List<NoteEntity> getSelectedNotes() {
        return selectedNotes;
    }

    /**
     * Toggles one note's membership, adding it when it is absent and removing it when present;
     * edit mode is not checked.
     */
    public void addSelected(NoteEntity note) {
        if (selectedNotes.contains(note)) {
            selectedNotes.remove(note);
        } else {
            selectedNotes.add(note);
        }
        notifyDataSetChanged();
    }

    private BaseRecylerAdapter.OnButtonClickListener mButtonClickListener;

    public void setButtonClickListener(BaseRecylerAdapter.OnButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }

}
