/*
 * Reads serialized objects from one file per key, stored in an ACache folder under the app cache
 * directory. get creates that folder when it is missing and returns a new instance on each call.
 */
package com.galrolio.brushaward.utils.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * 文件缓存：每个 key 一个文件，放在应用缓存目录的 ACache 下，内容是序列化的对象
 */
public class ACache {

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new ACache(dir);
    }

    /**
     * 读取缓存的对象；没有缓存或读取失败时返回 null
     */
    public Object getAsObject(String key) {
        if (key == null) {
            return null;
        }
        // The file is named after the key's hashCode, so keys with equal hash codes, such as "Aa"
        // and "BB", share one file. The name can also be negative.
        File file = new File(cacheDir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
