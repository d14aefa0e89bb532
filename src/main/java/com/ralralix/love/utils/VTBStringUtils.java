/*
 * Two string helpers: the text explaining the storage-permission request, and the file path of an
 * item chosen in the picture selector.
 */
package com.ralralix.love.utils;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {

    //申请存储权限时的说明
    public static String getPersmissionsPrompt(Context context) {
        return "存储权限:用于从相册选择图片和保存图片到本地";
    }

    //选中图片的真实文件路径
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        // getRealPath is used instead of the media's other paths, such as getPath.
        return media.getRealPath();
    }
}
