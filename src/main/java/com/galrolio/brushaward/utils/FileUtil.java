/*
 * Writes a bitmap as a JPEG to an exact path through BitmapUtils.writeJpeg, at quality 80 for the
 * local display copy and 100 for the original.
 */
package com.galrolio.brushaward.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * 把图片存到指定的文件
 */
public class FileUtil {

    /**
     * 存压缩后的小图，供本地显示
     */
    public static void saveImageLocal(Bitmap bitmap, String filePath) {
        save(bitmap, filePath, 80);
    }

    /**
     * 存原图
     */
    public static void saveImage(Bitmap bitmap, String filePath) {
        save(bitmap, filePath, 100);
    }

    private static void save(Bitmap bitmap, String filePath, int quality) {
        // Null input does nothing, and callers get no result to check.
        if (bitmap == null || filePath == null) {
            return;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        // A missing parent folder is created first; if that fails, nothing is written. A path with
        // no parent folder skips this step.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try {
            // If a file already exists at the path, it is overwritten.
            BitmapUtils.writeJpeg(bitmap, file, quality);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
