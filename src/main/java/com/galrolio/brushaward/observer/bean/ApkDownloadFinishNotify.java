/*
 * Event carrying a downloaded APK, its URL and update text, with install-prompt and forced-update
 * flags.
 */
package com.galrolio.brushaward.observer.bean;

import java.io.File;

/**
 * apk下载完成通知
 */
public class ApkDownloadFinishNotify {
	public File mApkFile;
	public String mApkDownloadUrl;
	public String mUpdateMessage;
	//是否提示安装apk
	public boolean mIsInstall=true;
	//是否是强制更新
	public boolean mForceUpdate=false;
}
