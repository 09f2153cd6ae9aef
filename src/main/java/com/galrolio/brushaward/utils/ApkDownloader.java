/*
 * Downloads an apk through the system DownloadManager into the app's external Downloads folder and
 * reports progress, cancellation and completion to a single UpdateListener. downloadApk stores the
 * id of the queued download, and both the content observer and the completion receiver look up
 * that id. resume and onPause must be called in pairs: resume registers both listeners, onPause
 * removes them, and the receiving flag makes repeated calls do nothing. When the download
 * succeeds, the package installer is opened with the file's content uri.
 */
package com.galrolio.brushaward.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

/**
 * 用系统 DownloadManager 下载 apk：resume 后开始接收进度与完成通知，onPause 后停止接收；
 * 下载完成后打开安装界面
 */
public class ApkDownloader {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final Context context;
    private final DownloadManager downloadManager;
    /**
     * Stays -1 until downloadApk runs. Only one download is tracked, because each call to
     * downloadApk overwrites this id.
     */
    private long downloadId = -1;
    private UpdateListener updateListener;
    private boolean receiving;

    public interface UpdateListener {
        void update(int current, int total);

        void onCancel();

        void onLoadCompleted();
    }

    /**
     * The handler runs on the main looper, so onChange and the listener calls it triggers run on
     * the UI thread.
     */
    private final ContentObserver progressObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            queryProgress();
        }
    };

    private final BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The completion broadcast is sent for every download in the system, so any other id
            // is ignored.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                onDownloadFinished();
            }
        }
    };

    public ApkDownloader(Context context) {
        // The application context is kept so the registrations and the installer launch do not
        // depend on the activity passed in.
        this.context = context.getApplicationContext();
        this.downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void downloadApk(String url, String title, String description) {
        // The title also becomes the file name, so "Update" is saved as "Update.apk".
        String fileName = title + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(description);
        request.setMimeType(APK_MIME_TYPE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadId = downloadManager.enqueue(request);
    }

    /**
     * 开始接收下载进度和完成通知
     */
    public void resume() {
        if (!receiving) {
            receiving = true;
            // The observer watches all of this app's downloads, so a change to any of them
            // triggers a query. queryProgress then filters the query by downloadId.
            context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, progressObserver);
            context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    /**
     * 停止接收；下载本身由系统继续
     */
    public void onPause() {
        // The download itself keeps running after this call. Progress changes and a completion
        // broadcast that happen between onPause and the next resume are not delivered.
        if (receiving) {
            receiving = false;
            context.getContentResolver().unregisterContentObserver(progressObserver);
            context.unregisterReceiver(completeReceiver);
        }
    }

    private void queryProgress() {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            return;
        }
        try {
            // If the query finds no row for the id, the download record has been removed, and this
            // is reported as a cancel.
            if (!cursor.moveToFirst()) {
                // 下载记录没有了：用户在通知栏取消了下载
                if (updateListener != null) {
                    updateListener.onCancel();
                }
                return;
            }
            // Both values are in bytes. DownloadManager reports the total size as -1 until it is
            // known.
            int current = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            if (updateListener != null) {
                updateListener.update(current, total);
            }
        } finally {
            cursor.close();
        }
    }

    private void onDownloadFinished() {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        // Stays false when the row is gone or the status is anything other than successful, such
        // as failed. The listener sees both of these cases as onCancel.
        boolean successful = false;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                successful = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            }
            cursor.close();
        }
        if (!successful) {
            if (updateListener != null) {
                updateListener.onCancel();
            }
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(downloadManager.getUriForDownloadedFile(downloadId), APK_MIME_TYPE);
        // NEW_TASK is required because the activity is started from the application context. The
        // read grant lets the installer open the content uri.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
        if (updateListener != null) {
            updateListener.onLoadCompleted();
        }
    }
}
