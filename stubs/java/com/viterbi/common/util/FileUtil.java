// Stand-in for the company base library (com.viterbi.common): folders and picture files of the app.
package com.viterbi.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtil {
    private FileUtil() {
    }

    /** The folder of that name under the app's pictures folder. */
    public static String getDirPath(Context context, String dirName) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dirName).getAbsolutePath();
    }

    /** Writes the bitmap as JPEG into that folder; gives its path, or "" when writing fails. */
    public static String saveBitmap(Context context, Bitmap bitmap, String dirName, String fileName, boolean scan) {
        File dir = new File(getDirPath(context, dirName));
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
        if (scan) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return file.getAbsolutePath();
    }
}
