/*
 * Application subclass that, on start, stores itself in a static field and opens the shared
 * ACache. Any code can then reach the application Context and the cache without being passed one.
 * It also hands out a single bold sans-serif Typeface, built on first use.
 */
package com.galrolio.brushaward;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.blankj.utilcode.util.Utils;
import com.galrolio.brushaward.utils.cache.ACache;

/**
 * Application：全局 Context、缓存与字体
 */
public class AppContext extends Application {

    private static AppContext instance;
    public static ACache mCache;
    private Typeface typeface;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mCache = ACache.get(this);
        // utilcode 的工具类（AppUtils、ToastUtils 等）都从这里取 Application
        Utils.init(this);
    }

    public static AppContext getInstance() {
        return instance;
    }

    /**
     * Throws a NullPointerException if called before onCreate has set instance.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * 圈内数字等自定义字体的 TextView 共用同一个 Typeface
     */
    public Typeface getTypeface() {
        if (typeface == null) {
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        return typeface;
    }
}
