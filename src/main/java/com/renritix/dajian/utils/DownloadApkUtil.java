/*
 * Downloads an APK through the system DownloadManager, queries its status and local path by
 * download id, and launches the package installer. A lazily created singleton holds the
 * application context and the DownloadManager service. startDownload enqueues the request and
 * saves the returned id under "extra_download_id" in the APP_INFO preferences, so later code can
 * look the download up again. The status and path queries read the first matching row and always
 * close the cursor, returning -1 or null when no row matches.
 */
package com.renritix.dajian.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;

/**
 * 用系统 DownloadManager 下载新版本 apk，下载 id 存在 APP_INFO 的 extra_download_id
 */
public class DownloadApkUtil {
    /**
     * Created once by getInstance; any Context passed on later calls is ignored.
     */
    private static DownloadApkUtil instance;
    private Context context;
    private DownloadManager downloadManager;

    private DownloadApkUtil(Context context) {
        // The singleton keeps the application context, so no Activity is held for its lifetime.
        this.context = context.getApplicationContext();
        downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static synchronized DownloadApkUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadApkUtil(context);
        }
        return instance;
    }

    /**
     * 开始下载，返回下载 id
     */
    public long startDownload(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(context.getString(R.string.app_name));
        request.setDescription("正在下载新版本");
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Every download writes to the same file name in the app's external Downloads directory.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "dajian.apk");
        long id = downloadManager.enqueue(request);
        // The id is stored as a Long, so it must be read back through ToolSp.get with a Long
        // default.
        ToolSp.put(context, CommonConstan.APP_INFO, "extra_download_id", id);
        return id;
    }

    /**
     * 下载状态 DownloadManager.STATUS_*，查不到返回 -1
     */
    public int getDownloadStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor == null) {
            return -1;
        }
        try {
            if (cursor.moveToFirst()) {
                // The value is one of the DownloadManager.STATUS_* constants, such as
                // STATUS_SUCCESSFUL.
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            cursor.close();
        }
        // Reached when the id matches no row, for example after the download was removed.
        return -1;
    }

    /**
     * 下载完成的文件 Uri
     */
    public Uri getDownloadUri(long downloadId) {
        // Returns null while the download has not completed successfully.
        return downloadManager.getUriForDownloadedFile(downloadId);
    }

    /**
     * 下载文件的本地路径，没有返回 null
     */
    public String getDownloadPath(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                // COLUMN_LOCAL_URI holds a URI string; getPath strips the scheme and leaves a
                // filesystem path.
                return localUri == null ? null : Uri.parse(localUri).getPath();
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * 安装 apk
     */
    public static void startInstall(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK allows starting the installer from a non-Activity context, and the read grant
        // lets it open a content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
