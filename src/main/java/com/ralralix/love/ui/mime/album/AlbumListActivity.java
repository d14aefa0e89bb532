/*
 * Shows the images of one album in a three-column grid and lets the user add images from the
 * gallery or delete a chosen set. The album arrives as a serializable intent extra, and initView
 * reads it before the list and adapter are built. Each resume, add and delete reloads the album's
 * rows from the database on an IO thread and copies them into the list the adapter shares. The
 * right title button drives a two-step flow: the first press turns on selection mode, and the
 * second deletes the marked images after a confirm dialog.
 */
package com.ralralix.love.ui.mime.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.openimagelib.OpenImage;
import com.jylx.wwml.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.databinding.ActivityAlbumListBinding;
import com.ralralix.love.entitys.AlbumImageEntity;
import com.ralralix.love.entitys.CustomAlbumEntity;
import com.ralralix.love.ui.adapter.AlbumListAdapter;
import com.ralralix.love.utils.GlideEngine2;
import com.ralralix.love.utils.VTBStringUtils;
import com.ralralix.love.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.IPresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlbumListActivity extends WrapperBaseActivity<ActivityAlbumListBinding, IPresenter> {
    /**
     * Built in initView over listAda, so bindEvent and showList need initView to have run first,
     * or they hit a null adapter.
     */
    private AlbumListAdapter adapter;

    /**
     * The list handed to the adapter; item positions index into it directly, and showList refills
     * it in place instead of replacing it.
     */
    private List<AlbumImageEntity> listAda;

    /**
     * True while in selection mode, where a tap toggles an image's mark instead of opening the
     * preview.
     */
    private boolean showDelete = false;

    /**
     * Read from the "album" extra; its id scopes every query and insert, so starting without that
     * extra fails at the first use.
     */
    private CustomAlbumEntity currentAlbum;

    /**
     * Asks for storage read and write permission, then opens the gallery picker; nothing happens
     * if permission is denied or the picker is cancelled.
     */
    private void add() {
        PermissionUtil.requestPermissions(mContext, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            // Images only, at most nine per pick, with no camera entry in the
                            // grid.
                            PictureSelector.create(mContext).
                                    openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(9)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Each picked item becomes one row tied to the current
                                            // album and stamped with the current time, inserted
                                            // one by one on the callback thread; showList then
                                            // reloads the whole album, so three picks give three
                                            // new cells after the reload.
                                            for (LocalMedia media : result) {
                                                AlbumImageEntity image = new AlbumImageEntity();
                                                image.setPath(VTBStringUtils.getPictureSelectorPath(mContext,media));
                                                image.setAlbum_id(currentAlbum.get_id());
                                                image.setCreateTime(VTBTimeUtils.currentDateParserLong());
                                                DatabaseManager.getInstance(mContext).getAlbumImageDao().insert(image);
                                            }
                                            // 相册图片刷新
                                            showList();

                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showList();
    }

    /**
     * Shows the loading dialog, queries this album's images off the main thread, and rebuilds the
     * grid on the main thread; both the success and error paths hide the dialog.
     */
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<AlbumImageEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AlbumImageEntity>> emitter) throws Exception {
               // Emits a single list and never completes, so the subscriber runs only once per
               // call.
               emitter.onNext(DatabaseManager.getInstance(mContext).getAlbumImageDao().queryByAlbumId(currentAlbum.get_id()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AlbumImageEntity>>() {
                    @Override
                    public void accept(List<AlbumImageEntity> images) throws Exception {
                        hideLoadingDialog();
                        // Clearing before addAll keeps stale rows from a previous load or a
                        // deletion from lingering in the shared list.
                        listAda.clear();
                        listAda.addAll(images);
                        adapter.addAllAndClear(listAda);
                    }
                }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On a query error the grid keeps whatever it showed before.
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * The album must travel under the "album" key, the same key initView reads.
     */
    public static void startActivity(Context context, CustomAlbumEntity album) {
        Intent intent = new Intent(context, AlbumListActivity.class);
        intent.putExtra("album",album);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.ivAdd.setVisibility(View.VISIBLE);
        binding.ivAdd.setOnClickListener(this);
        setRightTitleOnClickListener();
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            // A row whose path is the literal "add" acts as an add tile; other rows are marked in
            // selection mode or opened in a preview otherwise.
            @Override
            public void onItemClick(View view, int position, Object data) {
                // 添加图片
                if (("add").equals(listAda.get(position).getPath())) {
                    add();
                }else {
                    // 需要删除图片
                    if (showDelete){
                        // Flips the row's mark and redraws only that cell, so selections build up
                        // across taps.
                        listAda.get(position).setSe(!listAda.get(position).isSe());
                        adapter.notifyItemChanged(position);
                    }else { //图片预览
                        // Opens a full-screen image viewer for the tapped path, with no source
                        // view to animate from.
                        OpenImage.with(mContext).setNoneClickView()
                                .setImageUrl(listAda.get(position).getPath(), com.flyjingfish.openimagelib.enums.MediaType.IMAGE)
                                .show();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // The extra comes back as a deserialized copy, so edits to it here do not reach the
        // caller's object.
        currentAlbum = (CustomAlbumEntity) getIntent().getSerializableExtra("album");
        initToolBar(currentAlbum.getName());
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.ic_05));
        showRightTitle();
        getRightTitle().setText("选择");
        listAda = new ArrayList<>();
        // Vertical grid, three columns, with 10 units of padding per item.
        GridLayoutManager manager = new GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new AlbumListAdapter(mContext, listAda, R.layout.item_album_list);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        // The add icon starts the picker; the right title either enters selection mode or, if
        // already in it, deletes the marked images.
        if (v.getId() == R.id.iv_add){
            add();
        }else if (v.getId() == R.id.tv_title_right){
            if (showDelete){
                // Collects every marked row; with none, a toast appears and selection mode stays
                // on.
                List<AlbumImageEntity> selected = new ArrayList<>();
                for (int i = 0;i < listAda.size();i++){
                    if (listAda.get(i).isSe()){
                        selected.add(listAda.get(i));
                    }
                }
                if (selected.size() == 0){
                    ToastUtil.showToast("请先选择需要删除的照片");
                    return;
                }
                DialogUtil.showConfirmDialog(mContext, "", "点击确定开始删除", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Rows are deleted before showList reloads, so the reload no longer sees
                        // them; leaving the mode then hides the marks and resets the title. Cancel
                        // changes nothing, and marks stay in place.
                        DatabaseManager.getInstance(mContext).getAlbumImageDao().delete(selected);
                        showList();
                        adapter.setShow(false);
                        showDelete = false;
                        getRightTitle().setText("选择");
                    }

                    @Override
                    public void cancel() {

                    }
                });

            }else {
                // Enters selection mode; the adapter is told to show its selection state.
                getRightTitle().setText("删除");
                showDelete = true;
                adapter.setShow(true);
            }
        }
    }
}
