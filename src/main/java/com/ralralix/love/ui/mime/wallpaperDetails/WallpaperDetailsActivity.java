/*
 * Shows the wallpaper passed under the "wallpaper" extra and lets the user save it to device
 * storage. Glide draws the image for display. Separately, the presenter downloads the raw bytes
 * and hands them to getBitmapSuccess, which keeps a decoded bitmap and a byte stream. The save
 * button needs storage permission and a pass from ActionChecker. URLs ending in ".gif" have their
 * bytes copied unchanged into the "dearxy" directory and then added to the media store. Other
 * images are written from the bitmap as a ".jpg" file. Until the download finishes, both kept
 * values are null and saving only shows a failure toast.
 */
package com.ralralix.love.ui.mime.wallpaperDetails;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jylx.wwml.R;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.databinding.ActivityWallpaperDetailsBinding;
import com.ralralix.love.entitys.WallpaperEntity;
import com.ralralix.love.utils.VTBStringUtils;
import com.viterbi.basecore.ActionChecker;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.FileUtil;
import com.viterbi.common.util.LogUtil;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.util.ToastUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class WallpaperDetailsActivity extends WrapperBaseActivity<ActivityWallpaperDetailsBinding, WallpaperDetailsPresenter> implements WallpaperDetailsView {

    private WallpaperEntity mWallpaper;
    /**
     * Decoded from the downloaded bytes; stays null until the download succeeds.
     */
    private Bitmap bitmap;
    /**
     * Stream over the same downloaded bytes, used only when a GIF is saved.
     */
    private InputStream in;
    private String saveFileName;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        if (inputStream != null) {
            // The bytes are read once: the bitmap is decoded from them and the GIF save path gets
            // a stream of its own over the same bytes.
            byte[] bytes = ConvertUtils.inputStream2Bytes(inputStream);
            in = new ByteArrayInputStream(bytes);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else {
            // A null stream leaves the bitmap and stream unset, so a later save attempt also shows
            // the failure toast.
            ToastUtil.showToast("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog that the presenter shows when the download starts.
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        initToolBar("");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.ic_05));
        mWallpaper = (WallpaperEntity) getIntent().getSerializableExtra("wallpaper");
        // The favourite flag is read from the database by id and replaces the one that came with
        // the intent.
        WallpaperEntity query = DatabaseManager.getInstance(mContext).getWallpaperDao().query(mWallpaper.get_id());
        mWallpaper.setSc(query.isSc());
        // Display goes through Glide on its own, so the image can appear before the presenter's
        // download has finished.
        Glide.with(mContext)
                .load(mWallpaper.getUrl())
                .into(binding.ivDetails);
        // The presenter has to be created before downloadImage is called on it.
        createPresenter(new WallpaperDetailsPresenterImpl(this));
        presenter.downloadImage(mWallpaper.getUrl());
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_down) {
            PermissionUtil.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        ActionChecker.getInstance().check(WallpaperDetailsActivity.this, new ActionChecker.OnPassListener() {
                            @Override
                            public void onPass() {
                                // GIFs are saved from their raw bytes, because a decoded Bitmap
                                // holds only one frame; every other format is saved from the
                                // bitmap.
                                if (mWallpaper.getUrl().endsWith(".gif")) {
                                    if (in != null) {
                                        // The current time in milliseconds gives each saved file a
                                        // new name.
                                        saveGifAndRefreshGallery(mContext, in, System.currentTimeMillis() + ".gif");
                                    } else {
                                        ToastUtil.showToast("图片下载失败,请重新打开");
                                    }
                                } else {
                                    if (bitmap != null) {
                                        // An empty path from saveBitmap is taken as failure;
                                        // otherwise a success toast is shown.
                                        ToastUtil.showToast(StringUtils.isEmpty(FileUtil.saveBitmap(mContext, bitmap, "dearxy", System.currentTimeMillis() + ".jpg", true)) ? "图片保存失败" : "图片保存成功");
                                    } else {
                                        ToastUtil.showToast("图片下载失败,请重新打开");
                                    }
                                }
                            }
                        });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);
    }

    /**
     * 保存Gif并刷新相册
     *
     * @param fileName 文件名
     */
    public void saveGifAndRefreshGallery(Context context, InputStream stream, String fileName) {
        // A null file means writing failed; then nothing is scanned and a failure toast is shown.
        File file = saveGifToExternalStorage(stream, fileName);
        if (file != null) {
            scanFile(context, file);
            ToastUtil.showToast("图片保存成功");
        } else {
            ToastUtil.showToast("图片保存失败");
        }
    }


    private File saveGifToExternalStorage(InputStream inputStream, String fileName) {
        // 获取外部存储目录
        String externalStoragePath = FileUtil.getDirPath(mContext,"dearxy");

        // 创建保存GIF的子目录
        File directory = new File(externalStoragePath);
        if (!directory.exists()) {
            // mkdir creates only the last directory level; the save still goes on if this call
            // fails.
            directory.mkdir();
        }

        // 创建输出文件
        File file = new File(directory, fileName);

        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            int bytesRead;
            // The kept stream is read from its start again, so a second save is whole too.
            inputStream.reset();
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is not kept.
            file.delete();
        }
        return null;
    }

    /*
        保存文件
      */
    private void scanFile(Context context, File file) {
        LogUtil.log("--------------------------", file.getAbsolutePath());
        try {
            // Registers the written file with the media store under its own name, with no
            // description; failures are logged only.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            LogUtil.log("--------------------------", e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Entry point that puts the wallpaper under the "wallpaper" key that initView reads.
     */
    public static void start(Context context, WallpaperEntity wallpaper) {
        Intent intent = new Intent(context, WallpaperDetailsActivity.class);
        intent.putExtra("wallpaper", wallpaper);
        context.startActivity(intent);
    }
}
