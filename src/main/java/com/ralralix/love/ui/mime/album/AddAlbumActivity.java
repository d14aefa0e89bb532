/*
 * Creates one album from a typed name plus either a picked cover image or, when key is "privacy",
 * the question, answer and password passed in through the intent. initView reads the intent extras
 * once, and the save click then uses them. Saving stamps a CustomAlbumEntity with the current
 * time, inserts it, reads it back and returns its id as the RESULT_OK extra "id". The cover click
 * asks for storage permission and then opens a one-image gallery picker, whose result fills
 * imagePath and shows the image in ivHead.
 */
package com.ralralix.love.ui.mime.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jylx.wwml.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.databinding.ActivityAddAlbumBinding;
import com.ralralix.love.entitys.CustomAlbumEntity;
import com.ralralix.love.utils.GlideEngine2;
import com.ralralix.love.utils.VTBStringUtils;
import com.ralralix.love.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreController;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.PermissionUtil;

import java.util.ArrayList;

public class AddAlbumActivity extends BaseActivity<ActivityAddAlbumBinding, BasePresenter> {
    /**
     * key selects the album kind, and wenti, daan and passWord are copied only into privacy
     * albums. imagePath stays null until an image is picked, and while it is null an album of any
     * other kind cannot be saved.
     */
    private String key, wenti, daan, passWord, imagePath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_album);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        key=getIntent().getStringExtra("key");
        wenti=getIntent().getStringExtra("wenti");
        daan=getIntent().getStringExtra("daan");
        passWord=getIntent().getStringExtra("passWord");
        // Privacy albums take no cover, so the cover picker and its label are hidden; INVISIBLE
        // rather than GONE keeps their space in the layout.
        if ("privacy".equals(key)){
            binding.ivHead.setVisibility(View.INVISIBLE);
            binding.textView13.setVisibility(View.INVISIBLE);
        }
        CoreController.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                // A privacy album is saved even without a cover; for any other key, including a
                // missing one, a picked cover is required first.
                if (("privacy".equals(key)||!StringUtils.isEmpty(imagePath))){
                    String name=binding.etSearch.getText().toString().trim();
                    if (StringUtils.isEmpty(name)){
                        ToastUtils.showShort("请输入名称");
                        return;
                    }
                    CustomAlbumEntity album=new CustomAlbumEntity();
                    // This one time value is stored as createTime and is later paired with name to
                    // find the inserted row.
                    long time= VTBTimeUtils.currentDateParserLong();
                    album.setName(name);
                    album.setCreateTime(time);
                    album.setType(key);
                    // Only one group of fields is filled: privacy albums get question, answer and
                    // password, and all others get the cover path.
                    if ("privacy".equals(key)){
                        album.setAnswer(wenti);
                        album.setAnswer_02(daan);
                        album.setPassword(passWord);
                    }else {
                        album.setPath(imagePath);
                    }
                    // The inserted entity's generated id is not read from album; it is fetched back
                    // by the name and time pair. Two albums with the same name saved within the
                    // same time value could match the wrong row.
                    DatabaseManager.getInstance(mContext).getCustomAlbumDao().insert(album);
                    ToastUtils.showShort("相册新建成功");
                    album = DatabaseManager.getInstance(mContext).getCustomAlbumDao().query(name,time);
                    // The caller reads "id" with a default of -1, so the returned id marks a
                    // successful save; AlbumActivity's launcher02 is one such caller.
                    Intent intent=new Intent();
                    intent.putExtra("id",album.get_id());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }else {
                    ToastUtils.showShort("请选择封面");
                }
                break;
            case R.id.iv_head:
                // Both storage permissions must be granted before the picker opens; if they are
                // refused, the click does nothing further.
                PermissionUtil.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean isPersmission) {
                        if (isPersmission) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Only the first entry is read because the picker
                                            // allows one image; picking again replaces the earlier
                                            // imagePath and the preview.
                                            imagePath= VTBStringUtils.getPictureSelectorPath(mContext,result.get(0));
                                            com.bumptech.glide.Glide.with(mContext).load(imagePath).into(binding.ivHead);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                break;
        }
    }
}
