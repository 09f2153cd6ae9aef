/*
 * Decodes, rotates and re-encodes photos as JPEG files. compressImage writes to a unique temp file
 * in the cache folder, and saveBitmap writes into a given folder. Both write through writeJpeg,
 * which FileUtil also uses.
 */
package com.galrolio.brushaward.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.galrolio.brushaward.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片的压缩与保存
 */
public class BitmapUtils {

    /**
     * 按采样率读入图片，按拍摄方向摆正，以给定质量另存为缓存目录下的 jpg
     *
     * @param srcPath      原图路径
     * @param quality      jpg 质量 0-100
     * @param inSampleSize 采样率，1 为原尺寸，2 为宽高各一半
     * @return 压缩后的文件路径，失败返回 ""
     */
    public static String compressImage(String srcPath, int quality, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Values below 1 are raised to 1, so 0 decodes at full size. The decoder rounds the value
        // down to a power of two, so 3 behaves like 2.
        options.inSampleSize = Math.max(1, inSampleSize);
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // A null bitmap means the file is missing or cannot be decoded.
        if (bitmap == null) {
            return "";
        }
        int degree = readPictureDegree(srcPath);
        if (degree != 0) {
            // For example, EXIF ROTATE_90 gives a degree of 90, so a bitmap stored as 4000x3000
            // becomes 3000x4000.
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The unrotated bitmap is freed as soon as the copy exists. The finally block below
            // frees whichever bitmap is current.
            bitmap.recycle();
            bitmap = rotated;
        }
        try {
            // createTempFile gives a unique name, so repeated calls never overwrite each other's
            // output.
            File file = File.createTempFile("compress_", ".jpg", AppContext.getContext().getCacheDir());
            writeJpeg(bitmap, file, quality);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // This runs on both success and failure, so the bitmap cannot be used after the method
            // returns.
            bitmap.recycle();
        }
    }

    /**
     * 把图片存进目录 dirPath，文件名取当前时间
     *
     * @return 保存的文件，失败返回 null
     */
    public static File saveBitmap(Bitmap bitmap, String dirPath) {
        File dir = new File(dirPath);
        // Fails when the bitmap is null or when the folder neither exists nor can be created.
        if (bitmap == null || !(dir.isDirectory() || dir.mkdirs())) {
            return null;
        }
        // The name is the current millisecond count, so two saves to the same folder within the
        // same millisecond write to the same file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            writeJpeg(bitmap, file, 100);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    static void writeJpeg(Bitmap bitmap, File file, int quality) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            // compress returns false when it cannot encode. That is turned into an IOException so
            // callers have one failure path, and the stream is closed in either case.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("cannot write " + file);
            }
        } finally {
            out.close();
        }
    }

    /**
     * 照片 EXIF 里记录的旋转角度
     */
    private static int readPictureDegree(String path) {
        try {
            // A missing or unreadable tag falls back to ORIENTATION_NORMAL, and mirrored
            // orientations also give 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
