/*
 * Creates the empty file that a camera writes a photo into, and turns an image Uri into a file
 * path.
 */
package com.galrolio.brushaward.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * 拍照文件
 */
public class FileUtils {

    /**
     * 在系统相册目录下新建一个空的 jpg 文件，供相机写入照片；建不成返回 null
     */
    public static File creatFile() {
        // Uses the shared public Pictures folder, not the app's private storage.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            // createNewFile returns false if the file already exists, for example after two calls
            // in the same millisecond, and the method then returns null.
            if ((dir.isDirectory() || dir.mkdirs()) && file.createNewFile()) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uri 对应的文件路径：file 类型直接取路径，content 类型查媒体库的 DATA 列；取不到返回 null
     */
    public static String fromUrigetFilePath(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Only the first row's DATA value is read, and an empty result gives null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
