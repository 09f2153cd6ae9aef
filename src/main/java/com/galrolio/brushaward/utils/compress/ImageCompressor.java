/*
 * Builder for compressing one image before upload. load, filter and setCompressListener store
 * fields on the instance, and launch does the work. launch calls onStart on the caller's thread,
 * then a new thread checks the filter, samples the image down and saves it through BitmapUtils.
 * The outcome is posted to the main looper as onSuccess or onError. A missing file, which throws
 * NullPointerException on the worker thread, also ends in onError.
 */
package com.galrolio.brushaward.utils.compress;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.galrolio.brushaward.utils.BitmapUtils;

import java.io.File;
import java.io.IOException;

/**
 * 上传前压缩图片：长边缩到 MAX_SIDE 以内（2 的幂次采样），以 QUALITY 质量另存为 jpg。
 * 用法：ImageCompressor.with(context).load(file).filter(..).setCompressListener(..).launch()
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private File file;
    private CompressFilter filter;
    private CompressListener listener;

    private ImageCompressor() {
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor();
    }

    public ImageCompressor load(File file) {
        this.file = file;
        return this;
    }

    public ImageCompressor filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 在后台线程压缩，结果回到主线程
     */
    public void launch() {
        // Bound to the main looper so the result callbacks reach the main thread whichever thread
        // calls launch.
        final Handler handler = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With no filter every file is compressed. A filter that returns false hands
                    // back the original File unchanged.
                    final File result = filter == null || filter.apply(file.getPath()) ? compress() : file;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSuccess(result);
                            }
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private File compress() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Decodes only the header, without allocating pixels. For a file that can't be decoded the
        // sizes stay non-positive, and the check below rejects it.
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longSide <= 0) {
            throw new IOException("not an image: " + file);
        }
        int sampleSize = 1;
        // The sample size doubles until the long side fits, using integer division. A long side of
        // 4000 goes 4000, then 2000, then 1000, giving 4. A long side of 2561 gives 2, since 2561
        // / 2 = 1280. A long side of 1280 stays at 1.
        while (longSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // BitmapUtils returns the new file's path; a null or empty path is treated as failure.
        String path = BitmapUtils.compressImage(file.getPath(), QUALITY, sampleSize);
        if (TextUtils.isEmpty(path)) {
            throw new IOException("cannot compress " + file);
        }
        return new File(path);
    }
}
