/*
 * Static helpers for capturing and importing images. They build camera and gallery intents, create
 * or name image files under the app's external pictures directory, turn file paths into
 * FileProvider URIs, and read a content URI fully into memory. The camera builders return null
 * instead of throwing when the intent cannot be used, so callers must check before starting them.
 */
package com.sellania.myviettel.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.gemvietnam.utils.PhotoPickerUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import strings.decoder;

public final class MediaUtils {
    public static final int REQUEST_CAMERA   = 1001;
    public static final int REQUEST_GALLERY  = 1002;

    private MediaUtils() {}

    /* --------- Camera --------- */
    public static Intent buildCameraIntentLegacy(Activity activity, Uri photoUri) {
        Intent i = new Intent(decoder.decodeString(14524));
        // Null is returned unless some activity resolves the intent and a target URI was given.
        if (i.resolveActivity(activity.getPackageManager()) != null && photoUri != null) {
            i.putExtra(decoder.decodeString(14525), photoUri);
            return i;
        }
        return null;
    }

    public static Intent buildCameraIntentNougat(Activity activity, String filePath) {
        Intent i = new Intent(decoder.decodeString(14526));
        if (i.resolveActivity(activity.getPackageManager()) != null && filePath != null) {
            // The raw path is wrapped by getUriNougat into a FileProvider content URI. The
            // read-grant flag on the next line lets the receiving app open that URI.
            i.putExtra(decoder.decodeString(14527), getUriNougat(filePath, activity));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return i;
        }
        return null;
    }

    /* --------- Gallery --------- */
    public static Intent buildGalleryPickIntent(Context context) {
        // The pick intent comes from PhotoPickerUtils, and a read grant is added so the chosen
        // content can be opened.
        Intent intent = PhotoPickerUtils.createPickImageIntent(context);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /* --------- Files & URI --------- */
    public static File createImageFile(Context context) throws IOException {
        // The file name is the formatted current time placed between a decoded prefix and suffix.
        String timestamp = ViewHelpers.formatNow(new SimpleDateFormat(decoder.decodeString(14528)));
        String imageFileName = android.support.v4.media.CommonHelpers.enclose(
                decoder.decodeString(14529),
                timestamp,
                decoder.decodeString(14530));
        // getExternalFilesDir can return null. File.createTempFile then falls back to the default
        // temporary-file directory.
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, decoder.decodeString(14531), directory);
    }

    public static String getAppImagePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // When external storage is unavailable, the internal files directory is used instead.
        return (dir == null) ? context.getFilesDir().getAbsolutePath() : dir.getAbsolutePath();
    }

    public static String getPathTempFile(Context context) {
        Date now = new Date(System.currentTimeMillis());
        String fileName = decoder.decodeString(14532) + now.getTime() + decoder.decodeString(14533);
        // The millisecond timestamp name is joined to the directory path directly, and no
        // separator is added here.
        return getAppImagePath(context) + fileName;
    }

    public static Uri getUriNougat(String imagePath, Activity context) {
        File file = new File(imagePath);
        // The authority is the package name plus a decoded suffix. FileProvider throws
        // IllegalArgumentException if no provider with that authority is declared or if the file
        // is outside its configured paths.
        return FileProvider.getUriForFile(context.getApplicationContext(),
                context.getPackageName() + decoder.decodeString(14534), file);
    }

    /* --------- Read bytes --------- */
    public static byte[] readAllBytesFromUri(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            // A null stream from the resolver becomes an IOException that names the URI.
            throw new IOException(android.support.v4.media.CommonHelpers.withMessagePrefix(uri, decoder.decodeString(14535)));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int n;
        while ((n = inputStream.read(data)) != -1) buffer.write(data, 0, n);
        inputStream.close();
        byte[] bytes = buffer.toByteArray();
        buffer.close();
        return bytes;
    }
}
