/*
 * Update details: APK URL and file, a message, and flags that default to install and not forced.
 */
package com.galrolio.brushaward.update;

import java.io.File;

public class UpdateInfo {
    public String mApkDownloadUrl;
    public File mApkFile;
    public String mUpdateMessage;
    public boolean mIsInstall = true;
    public boolean mForceUpdate = false;

}
