/*
 * Screen for writing a new note or editing one passed in under the "data" extra, with up to nine
 * photos. The photo grid's list holds image paths plus a "0" entry that acts as the add tile.
 * Tapping that tile asks for storage permission, then opens the picker for the slots left. The
 * merged paths are put back into the adapter, with the add tile re-added only while under the
 * limit. The right title "完成" checks the title and content, asks for confirmation and then calls
 * save(). save() fills the entity, writes it on an IO thread, returns it as the result and closes
 * the screen.
 */
package com.ralralix.love.ui.mime.note;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyjingfish.openimagelib.OpenImage;
import com.jylx.wwml.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.dao.NoteDao;
import com.ralralix.love.databinding.ActivityNoteEditBinding;
import com.ralralix.love.entitys.NoteEntity;
import com.ralralix.love.ui.adapter.NotePhotosAdapder;
import com.ralralix.love.utils.GlideEngine2;
import com.ralralix.love.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 编辑笔记
 */
public class NoteEditActivity extends WrapperBaseActivity<ActivityNoteEditBinding, BasePresenter> {


    @Override
    public void bindEvent() {
        // Clicks from the layout go to onClickCallback, which only reacts to the right title icon
        // or text.
        binding.setOnClickListener(this::onClickCallback);
        setRightTitleOnClickListener();

        photosAdapder.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int position, String path) {
                // "0" is the add tile, not a path: it starts the permission and picker flow, while
                // any real path opens a full-screen preview.
                if (TextUtils.equals("0", path)) {
                    requestPersmissions();
                } else {
                    OpenImage.with(mContext)
                            .setNoneClickView()
                            .setImageUrl(path, com.flyjingfish.openimagelib.enums.MediaType.IMAGE)
                            .show();
                }

            }
        });
    }

    @Override
    public void initView() {
        initToolBar("写笔记");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.ic_05));

        showRightTitle();
        getRightTitle().setText("完成");
        // A null extra means a new note and noteId stays -1; a passed entity means editing, and
        // its id later selects update over insert.
        noteEntity = (NoteEntity) getIntent().getSerializableExtra("data");

        photosAdapder = new NotePhotosAdapder(mContext, null, R.layout.item_note_photo);

        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(10), false));
        binding.rvImg.setAdapter(photosAdapder);

        // The time label always shows the current time, even when editing, matching the time
        // fields that save() stamps.
        binding.tvTime.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy年MM月dd日 HH:mm")));
        if (noteEntity != null) {
            noteId = noteEntity.getId();
            binding.etTitle.setText(noteEntity.getTitle());
            binding.etContent.setText(noteEntity.getContent());
            photosAdapder.addAllAndClear(noteEntity.getImages());
            // At the limit no add tile is appended; e.g. 9 stored images give 9 items, 9 >= 9, so
            // initView ends here.
            if (photosAdapder.getItemCount() >= max) {
                return;
            }

            // Below the limit the tile goes last; e.g. 4 stored images become 5 items with "0" at
            // the end.
            List<String> list = new ArrayList<>(photosAdapder.getData());
            list.add("0");
            photosAdapder.addAllAndClear(list);
        } else {
            List<String> list = new ArrayList<>();
            list.add("0");
            photosAdapder.addAllAndClear(list);
        }
    }

    /**
     * Total number of photos a note may hold; the add tile is shown only while fewer are present.
     */
    int max = 9;

    /**
     * 添加照片
     */
    private void addPhoto(int size) {
        // A size of zero or less means no slot is free, so the picker is not opened.
        if (size < 1) {
            return;
        }

        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(size)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine2.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        // The new list is the current paths without the tile, then the picked
                        // paths, then the tile again only if there is still room; e.g. 5 images
                        // plus 4 picked give 9, so no tile is added.
                        List<String> strings = new ArrayList<>();
                        strings.addAll(photosAdapder.getData());
                        strings.remove("0");
                        for (LocalMedia media : list) {
                            strings.add(VTBStringUtils.getPictureSelectorPath(mContext, media));
                        }
                        if (strings.size() < max) {
                            strings.add("0");
                        }
                        photosAdapder.addAllAndClear(strings);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Grid adapter whose data is the photo paths plus the optional "0" add tile.
     */
    NotePhotosAdapder photosAdapder;

    private NoteEntity noteEntity;
    /**
     * -1 marks a note not yet stored; initView replaces it with the edited note's id.
     */
    private long noteId = -1;

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_right || id == R.id.tv_title_right) {
            addNote();
        }
    }

    /**
     * 保存
     */
    private void addNote() {
        // Title and content are trimmed, so input made only of spaces counts as empty and is
        // rejected with a toast.
        String title = binding.etTitle.getText().toString().trim();
        String content = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入内容");
            return;
        }
        // Nothing is written until the user confirms in the dialog; cancelling leaves the screen
        // as it is.
        DialogUtil.showConfirmDialog(mContext, "", "是否保存笔记", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                save();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * 保存
     */
    private void save() {
        //保存
        String title = binding.etTitle.getText().toString().trim();
        String content = binding.etContent.getText().toString().trim();
        NoteEntity noteEntity;
        // Only a new note gets a creation time; an edited note keeps its own and is changed in
        // place.
        if (this.noteEntity == null) {
            noteEntity = new NoteEntity();
            noteEntity.setCreateTime(System.currentTimeMillis());
        } else {
            noteEntity = this.noteEntity;
        }
        noteEntity.setTitle(title);
        noteEntity.setContent(content);
        // The add tile is dropped first so that only real image paths are stored on the note.
        photosAdapder.getData().remove("0");
        noteEntity.setImages(photosAdapder.getData());
        noteEntity.setUpdateTime(System.currentTimeMillis());
        // The date fields come from the time of saving, not the creation time; Calendar.MONTH
        // counts from 0, so March gives 2 and is stored as 3.
        Calendar calendar = Calendar.getInstance();
        noteEntity.setYear(calendar.get(Calendar.YEAR));
        noteEntity.setMonth(calendar.get(Calendar.MONTH) + 1);
        noteEntity.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        noteEntity.setWeekday(getWeekday(calendar.get(Calendar.DAY_OF_WEEK)));

        // 24-hour form, e.g. a save at 2:05 pm stores "14:05".
        noteEntity.setHhmm(new SimpleDateFormat("HH:mm").format(calendar.getTime()));

        // A separate local that is never reassigned, so the anonymous subscriber and observer can
        // use it.
        NoteEntity entityToSave = noteEntity;

        Observable.create(new ObservableOnSubscribe<NoteEntity>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<NoteEntity> emitter)
                            throws Throwable {
                        NoteDao noteEntityDao = DatabaseManager.getInstance(getApplicationContext()).getNoteEntityDao();
                        // The choice uses noteId set in initView: -1 inserts a new row, and any
                        // other value updates the edited note.
                        if (noteId != -1) {
                            noteEntityDao.update(entityToSave);
                        } else {
                            noteEntityDao.insert(entityToSave);
                        }
                        // Emits the saved entity once; the observer below then reports success on
                        // the main thread.
                        emitter.onNext(entityToSave);
                    }
                }).subscribeOn(Schedulers.io())//在IO线程插入数据库，也就是子线程工作
                .observeOn(AndroidSchedulers.mainThread())//受之后在主线程工作
                .subscribe(new Observer<NoteEntity>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed write is only printed: no toast is shown and the screen stays
                        // open.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(@NonNull NoteEntity entity) {
                        // After a successful write the saved entity goes back under "data" with
                        // RESULT_OK, and the screen finishes.
                        ToastUtil.showToast(noteId != -1 ? "修改成功" : "保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("data", entityToSave);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });

    }

    /**
     * Turns Calendar.DAY_OF_WEEK values into Chinese weekday labels; any value outside SUNDAY to
     * SATURDAY gives an empty string.
     */
    private String getWeekday(int day) {
        switch (day) {
            case Calendar.SUNDAY:
                return "星期天";
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";

        }
        return "";
    }

    private void requestPersmissions() {

        // Asks for read and write storage permission; the picker opens only on success, and a
        // refusal just shows a toast.
        PermissionUtil.requestPermissions(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    // The item count includes the add tile, hence +1; e.g. 4 images plus "0" make
                    // 5 items, so 9 - 5 + 1 = 4 photos may be picked.
                    addPhoto(max - photosAdapder.getItemCount() + 1);
                } else {
                    ToastUtil.showToast("请授予存储权限");
                }
            }

        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_note_edit);
    }

}
