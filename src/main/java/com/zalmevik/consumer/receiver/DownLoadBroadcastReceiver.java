/*
 * Handles a download-complete broadcast for the single download whose id is stored under "plato"
 * in the "downloadplato" preferences. It looks up that download's local file through
 * DownloadManager and launches a view intent for it as an Android package. Above API level M, the
 * file path is wrapped in a FileProvider content URI with URI permission grants; at M and below,
 * DownloadManager's own URI for the download is used. Broadcasts for any other download id are
 * ignored.
 */
package com.zalmevik.consumer.receiver;

import android.app.DownloadManager;
import android.app.DownloadManager.Query;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownLoadBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, while a missing preference yields 0 below, so an intent with
        // neither set never matches.
        long enqueueId = intent.getLongExtra(
                DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "downloadplato", Context.MODE_PRIVATE);
        long savedDownloadId = sharedPreferences.getLong("plato", 0);
        // The id check comes before the action check, so a matching id with any other action also
        // does nothing.
        if (savedDownloadId == enqueueId) {
            DownloadManager dm = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);

            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent
                    .getAction())) {
                Query query = new Query();
                query.setFilterById(intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, 0));
                Cursor c = dm.query(query);
                // If the download no longer has a row, no intent is launched and the cursor is
                // only closed.
                if (c.moveToFirst()) {
                    // The values are read but not used
                    c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
                    c.getString(c.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION));
                    c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
                    c.getString(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    c.getString(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    c.getString(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                    c.getString(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    c.getString(c.getColumnIndex(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP));
                    c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIAPROVIDER_URI));
                    String filePath = null;
                    // "Greater than M" means API 24 and up, where the local URI column is read
                    // instead of the local filename column.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        String localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (localUri != null) {
                            Uri uri = Uri.parse(localUri);
                            filePath = uri.getPath();
                        }

                    } else {
                        filePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                    }
                    if (filePath != null) {
                        Intent intents = new Intent(Intent.ACTION_VIEW);
                        // A receiver context has no activity task, so starting an activity from it
                        // needs FLAG_ACTIVITY_NEW_TASK.
                        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            Uri contentUri = FileProvider.getUriForFile(context, "com.zalmevik.consumer.fileprovider", new File(filePath));
                            intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intents.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            intents.setDataAndType(contentUri,
                                    "application/vnd.android.package-archive");
                        } else {
                            // This uses the id taken from the broadcast, which already equals the
                            // stored one at this point.
                            intents.setDataAndType(dm.getUriForDownloadedFile(enqueueId),
                                    "application/vnd.android.package-archive");
                        }
                        context.startActivity(intents);
                    }
                }
                // The cursor is closed whether or not a row was found.
                c.close();
            }

        }
    }
}
