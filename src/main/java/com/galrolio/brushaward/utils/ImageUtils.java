/*
 * Wraps BitmapUtils compression before uploads, adds up file sizes, and reads and writes files in
 * the app's private files folder, including message.json, which holds the message list as JSON.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;

import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.entity.MessageListEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * 上传前的图片处理，以及应用私有目录里的本地消息文件
 */
public class ImageUtils {

    /**
     * 本地推送消息保存的文件名
     */
    private static final String MESSAGE_FILE = "message.json";

    /**
     * 压缩图片（摆正方向、按质量另存），返回新文件路径，失败返回 ""
     */
    public static String handlePhoto(String path, int quality, int inSampleSize) {
        return BitmapUtils.compressImage(path, quality, inSampleSize);
    }

    public static String handlePhoto(String path, int quality) {
        // Uses a sample size of 1, which keeps the image at full size.
        return handlePhoto(path, quality, 1);
    }

    /**
     * 文件大小（字节），文件不存在为 0
     */
    public static long getFilesSize(File file) {
        // Folders and missing files count as 0 bytes.
        return file != null && file.isFile() ? file.length() : 0;
    }

    /**
     * 多个文件的大小之和（字节）
     */
    public static long getFilesSize(List<String> paths) {
        long size = 0;
        // Null entries are skipped and missing files add 0; for example, files of 1200 and 800
        // bytes plus a null entry give 2000.
        for (String path : paths) {
            if (path != null) {
                size += getFilesSize(new File(path));
            }
        }
        return size;
    }

    /**
     * 读取应用私有目录下的文件内容，文件不存在或读不出返回 ""
     */
    public static String readFileContent(String fileName) {
        Context context = AppContext.getContext();
        // Checking first lets a missing file return "" without opening a stream that would throw.
        if (!new File(context.getFilesDir(), fileName).isFile()) {
            return "";
        }
        try (FileInputStream in = context.openFileInput(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding only after all bytes are read keeps multi-byte UTF-8 characters intact when
            // they are split across two 4096-byte reads.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 把消息列表（含已读状态）写回本地消息文件
     */
    public static void writeNativeMessage(MessageListEntry messageListEntry) {
        String json = JsonUtils.toJson(messageListEntry);
        // Null JSON leaves the existing file untouched.
        if (json == null) {
            return;
        }
        // MODE_PRIVATE replaces the whole file instead of appending to it.
        try (OutputStream out = AppContext.getContext().openFileOutput(MESSAGE_FILE, Context.MODE_PRIVATE)) {
            out.write(json.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
