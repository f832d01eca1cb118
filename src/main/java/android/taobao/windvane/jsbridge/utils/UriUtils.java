/*
 * Resolves a content, document or file Uri to a filesystem path string. Below Android Q,
 * getFilePathFromUri first decodes the ids of known document providers, looking up the _data
 * column through queryDataPath when a row id is known. From Q on, and for other content Uris below
 * Q, it copies the content into the app's external cache directory and returns the copy's path.
 * Depending on the route, a failure yields null or an empty string, so callers must handle both.
 */
package android.taobao.windvane.jsbridge.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;

import androidx.media3.exoplayer.hls.playlist.StringBundleHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UriUtils {
    /**
     * Reads the _data column of the first row matching the selection and returns null when the
     * cursor is null or empty. The cursor is closed on both the normal and the failing path. Any
     * failure, such as getColumnIndexOrThrow finding no _data column, is rethrown to the caller.
     */
    public static String queryDataPath(Context context, Uri uri, String str, String[] strArr) {
        Cursor cursor = null;
        String string = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, str, strArr, null);
            if (cursor != null && cursor.moveToFirst()) {
                string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return string;
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        String str = null;
        Uri contentUri = null;
        if (context == null || uri == null) {
            return null;
        }
        // Document Uris are decoded by provider only below Q. Unmatched authorities and
        // non-primary storage volumes fall through to the scheme checks below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // A document id such as primary:DCIM/a.jpg splits into the volume and its relative
                // path, giving the external storage root followed by /DCIM/a.jpg.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // raw: ids already carry an absolute path, which is returned with the prefix
                // removed. For msf: ids, only the numeric row id remains once the prefix is
                // stripped.
                if (documentId != null && documentId.startsWith("raw:")) {
                    return documentId.replaceFirst("raw:", "");
                }
                if (documentId != null && documentId.startsWith("msf:")) {
                    documentId = documentId.replaceFirst("msf:", "");
                }
                String[] strArr = {"content://downloads/public_downloads", "content://downloads/my_downloads"};
                // Each downloads table is tried in turn; a lookup that throws or gives an empty
                // path moves on to the next one.
                for (int i2 = 0; i2 < 2; i2++) {
                    // Long.valueOf parses the remaining id, which withAppendedId adds to the table
                    // Uri as its last path segment.
                    Uri downloadUri = ContentUris.withAppendedId(Uri.parse(strArr[i2]), Long.valueOf(documentId));
                    try {
                        String queryDataPath = queryDataPath(context, downloadUri, null, null);
                        if (!TextUtils.isEmpty(queryDataPath)) {
                            return queryDataPath;
                        }
                    } catch (Exception e) {
                        // try the next downloads location
                    }
                }
                // When neither table gives a path, the provider's display name is read, but only
                // if it reports a MIME type; otherwise str stays null.
                if (context.getContentResolver().getType(uri) != null) {
                    Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                    if (query != null) {
                        int columnIndex = query.getColumnIndex("_display_name");
                        query.moveToFirst();
                        str = query.getString(columnIndex);
                        query.close();
                    }
                }
                // A name that does not already contain the storage root followed by /download/
                // (checked against the lowercased name) gets that directory prepended through
                // CommonHelpers.concat3. A null or empty name is returned as it is.
                String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                return !TextUtils.isEmpty(str) && !str.toLowerCase().contains(StringBundleHelpers.startBuilder(absolutePath).append("/Download/".toLowerCase()).toString())
                        ? CommonHelpers.concat3(absolutePath, "/Download/", str) : str;
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Ids look like image:42: the type picks the MediaStore table and the number is
                // matched against _id.
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                String str4 = split2[0];
                if ("image".equals(str4)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(str4)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(str4)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return queryDataPath(context, contentUri, "_id=?", new String[]{split2[1]});
            }
        }
        // From Q on, the content is copied rather than looked up. Any scheme other than file or
        // content, or any failure, gives an empty string rather than null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = null;
            if (uri.getScheme().equals("file")) {
                file = new File(uri.getPath());
            } else if (uri.getScheme().equals("content")) {
                // copy the content into the external cache dir
                ContentResolver contentResolver = context.getContentResolver();
                // The display name comes from the first row; a null or empty cursor leaves file
                // null, so the result is empty.
                Cursor query2 = contentResolver.query(uri, null, null, null, null);
                if (query2 != null && query2.moveToFirst()) {
                    String string = query2.getString(query2.getColumnIndex("_display_name"));
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    File copiedFile;
                    try {
                        inputStream = contentResolver.openInputStream(uri);
                        // The copy's name is a number from 1000 to 2000 followed by the last path
                        // component of the display name. For example, Math.random() of 0.2345
                        // gives round(1234.5) = 1235, so photo.jpg becomes 1235photo.jpg. The
                        // random prefix lowers the chance that repeated copies of one name
                        // overwrite each other.
                        copiedFile = new File(context.getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1.0d) * 1000.0d) + (string != null ? new File(string).getName() : string));
                        fileOutputStream = new FileOutputStream(copiedFile);
                        // Streams the content in 8192-byte blocks; an IOException at any step sets
                        // copiedFile to null, so the method returns an empty string.
                        kotlin.io.ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        copiedFile = null;
                    }
                    if (copiedFile != null) {
                        try {
                            fileOutputStream.close();
                            inputStream.close();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                        file = copiedFile;
                    }
                }
                if (query2 != null) {
                    query2.close();
                }
            }
            return file != null ? file.getAbsolutePath() : "";
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Uris from the photos content authority listed here return their last path segment
            // directly, with no copy.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            File file = null;
            if (uri.getScheme().equals("file")) {
                file = new File(uri.getPath());
            } else if (uri.getScheme().equals("content")) {
                // copy the content into the external cache dir
                ContentResolver contentResolver2 = context.getContentResolver();
                Cursor query3 = contentResolver2.query(uri, null, null, null, null);
                if (query3.moveToFirst()) {
                    String string2 = query3.getString(query3.getColumnIndex("_display_name"));
                    InputStream inputStream2 = null;
                    FileOutputStream fileOutputStream2 = null;
                    try {
                        inputStream2 = contentResolver2.openInputStream(uri);
                        file = new File(context.getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1.0d) * 1000.0d) + (string2 != null ? new File(string2).getName() : string2));
                        fileOutputStream2 = new FileOutputStream(file);
                        // a zero-length buffer would never reach the end of the stream
                        byte[] bArr = new byte[Math.max(Math.min(inputStream2.available(), 1048576), 8192)];
                        // The buffer is available() clamped to between 8192 and 1048576 bytes. For
                        // example, 500 available bytes give 8192, and 5,000,000 give 1048576. The
                        // loop copies until read returns -1, and an IOException sets file to null.
                        while (true) {
                            int read = inputStream2.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream2.write(bArr, 0, read);
                        }
                    } catch (IOException e4) {
                        e4.printStackTrace();
                        file = null;
                    }
                    if (file != null) {
                        try {
                            fileOutputStream2.close();
                            inputStream2.close();
                        } catch (IOException e5) {
                            e5.printStackTrace();
                        }
                    }
                }
                query3.close();
            }
            return file != null ? file.getAbsolutePath() : "";
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // Below Q, a file Uri's path is returned directly; a scheme other than content or file
            // reaches the null below.
            return uri.getPath();
        }
        return null;
    }
}
