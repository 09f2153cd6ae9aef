/*
 * Reads build facts at run time: the version name from the package manager, cached after the first
 * successful read, and the install channel from Walle's channel reader.
 */
package com.galrolio.brushaward.utils;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.galrolio.brushaward.AppContext;

/**
 * 存储工程编译时的一些信息
 */
public class BuildInfoHelper {

    /**
     * 版本名称，如"2.2"
     * */
    private volatile static String mVersionName ;
    /**
     * 版本号，如55
     */
    private volatile static int mVersionCode = -1;
	private final static String CHANNEL_KEY = "fast_award_channel";
	/**
	 * 渠道号，暂时未使用
	 */
	private volatile static String mChannel;

    public static String getVersionName() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set. If
        // the lookup throws, the field stays null and the next call retries.
        if (null == mVersionName) {
            synchronized (BuildInfoHelper.class) {
                if (null == mVersionName) {
                    try {
                        PackageInfo packageInfo = AppContext.getContext().getPackageManager().
                                getPackageInfo(AppContext.getContext().getPackageName(), 0);
                        mVersionName = packageInfo.versionName;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return mVersionName;
    }
    public static String getChannel() {
        // A null or empty channel from the reader falls back to "default".
        return TextUtils.isEmpty( WalleChannelReader.getChannel(AppContext.getContext()))?"default": WalleChannelReader.getChannel(AppContext.getContext());
    }
}
