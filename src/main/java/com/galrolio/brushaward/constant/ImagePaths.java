/*
 * Computed once, when the class is first used, from the storage state at that moment.
 */
package com.galrolio.brushaward.constant;

import android.os.Environment;

import java.io.File;

/**
 * 图片保存目录：保存到相册能看到的公共图片目录下
 */
public class ImagePaths {
    public static final String IMAGE_SAVE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + File.separator + "BrushAward";
}
