/*
 * Turns a picker Uri into a file path string, or null when no path can be found.
 * getFileAbsolutePath checks document Uris by authority first, then plain content and file
 * schemes. Each content-provider case passes a query Uri, with an optional id selection, to
 * getDataColumn, which reads the DATA column of the first matching row.
 */
package com.zalmevik.consumer.utils.mfutils.toolsutils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * File path behind a content or file Uri, as returned by pickers.
 */
public class UriTools {

    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // The id is split into a type and a value, e.g. "image:42" gives split[0] "image" and
            // split[1] "42".
            String[] split = docId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // Only the "primary" volume maps to a path under external storage; ids for any
                    // other volume return null.
                    return "primary".equalsIgnoreCase(split[0])
                            ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
                case "com.android.providers.downloads.documents":
                    // Newer versions prefix the id: "raw:" holds the path itself, "msf:" a media store id.
                    if ("raw".equals(split[0])) {
                        // Cutting four characters drops the "raw:" prefix, so "raw:/sdcard/a.pdf"
                        // yields "/sdcard/a.pdf".
                        return docId.substring(4);
                    }
                    if ("msf".equals(split[0])) {
                        return getDataColumn(context, MediaStore.Files.getContentUri("external"),
                                MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                    }
                    // A bare numeric id is looked up in the public downloads table; an id that
                    // does not parse as a long returns null.
                    try {
                        return getDataColumn(context, ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId)), null, null);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                case "com.android.providers.media.documents":
                    // Any type other than "image" or "video" is looked up in the audio table.
                    Uri contentUri = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                default:
                    return null;
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Returns null when the cursor is null or empty, or when the query throws; try-with-resources
     * closes the cursor in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
