package com.gemvietnam.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gemvietnam.base.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Screen, keyboard, contact and image helpers. Images picked by the user are turned into Base64
 * JPEG text for upload.
 */
public final class DeviceUtils {

    /**
     * Longest side, in pixels, of an image prepared for upload.
     */
    private static final int MAX_IMAGE_SIDE = 1280;
    private static final int DEFAULT_QUALITY = 80;

    private DeviceUtils() {
    }

    /**
     * True from Android 7.0 on, where file uris may no longer be shared with other apps.
     */
    public static boolean isNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * The screen size in pixels: x is the width, y the height.
     */
    public static Point getDeviceSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The name of the contact that has this number, or the number itself when none has it.
     */
    public static String getContactDisplayNameByNumber(Context context, String number) {
        String name = number;
        if (number == null || number.isEmpty()) {
            return name;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            Logger.w(e);
        }
        return name;
    }

    /**
     * Decodes the image at the uri (a content or file uri, or a plain file path), scaled down so
     * its longest side is at most 1280 pixels. Null when it cannot be read.
     */
    public static Bitmap uriToBitmap(Activity activity, String uri) {
        if (uri == null || uri.isEmpty()) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream input = open(activity, uri)) {
                BitmapFactory.decodeStream(input, null, bounds);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_IMAGE_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream input = open(activity, uri)) {
                return BitmapFactory.decodeStream(input, null, options);
            }
        } catch (Exception e) {
            Logger.w(e);
            return null;
        }
    }

    /**
     * The image at the uri as Base64 JPEG text, or "" when it cannot be read.
     */
    public static String uriToBase64(Activity activity, String uri) {
        return uriToBase64(activity, uri, DEFAULT_QUALITY);
    }

    /**
     * As uriToBase64, compressed at the given JPEG quality (0 to 100).
     */
    public static String uriToBase64(Activity activity, String uri, int quality) {
        Bitmap bitmap = uriToBitmap(activity, uri);
        return bitmap == null ? "" : encode(bitmap, Bitmap.CompressFormat.JPEG, quality);
    }

    /**
     * The image for identity checks, at full JPEG quality so the server can read it.
     */
    public static String uriToBase64ForVerify(Activity activity, String uri) {
        return uriToBase64(activity, uri, 100);
    }

    public static String bitmapToBase64(Activity activity, Bitmap bitmap) {
        return bitmap == null ? "" : encode(bitmap, Bitmap.CompressFormat.JPEG, DEFAULT_QUALITY);
    }

    /**
     * A drawn signature as Base64 PNG text, which keeps its transparent background.
     */
    public static String convertSignatureBitmapToBase64(Activity activity, Bitmap bitmap) {
        return bitmap == null ? "" : encode(bitmap, Bitmap.CompressFormat.PNG, 100);
    }

    private static String encode(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(format, quality, output);
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
    }

    private static InputStream open(Context context, String uri) throws Exception {
        Uri parsed = Uri.parse(uri);
        if (parsed.getScheme() == null) {
            return new FileInputStream(uri);
        }
        return context.getContentResolver().openInputStream(parsed);
    }
}
