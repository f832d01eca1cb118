// Stand-in for com.otaliastudios.cameraview.CameraUtils (cameraview 1.x, not served): decodeBitmap decodes a JPEG off
// the main thread, scaled down to fit the given size and turned upright by its EXIF orientation, and hands the bitmap
// (null if it cannot be read) to the callback on the main thread.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class CameraUtils {

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    public static void decodeBitmap(final byte[] source, final int maxWidth, final int maxHeight, final BitmapCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Bitmap bitmap = decode(source, maxWidth, maxHeight);
            main.post(() -> callback.onBitmapReady(bitmap));
        }, "CameraUtilsDecode").start();
    }

    static Bitmap decode(byte[] source, int maxWidth, int maxHeight) {
        if (source == null || source.length == 0) {
            return null;
        }
        int degrees = 0;
        try {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(source));
            degrees = exif.getRotationDegrees();
        } catch (IOException e) {
            degrees = 0;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(source, 0, source.length, options);
        int width = degrees % 180 == 0 ? options.outWidth : options.outHeight;
        int height = degrees % 180 == 0 ? options.outHeight : options.outWidth;
        int sample = 1;
        while (maxWidth > 0 && maxHeight > 0 && (width / (sample * 2) >= maxWidth || height / (sample * 2) >= maxHeight)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(source, 0, source.length, options);
        if (bitmap == null) {
            return null;
        }
        float scale = 1f;
        int w = degrees % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
        int h = degrees % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
        if (maxWidth > 0 && maxHeight > 0 && (w > maxWidth || h > maxHeight)) {
            scale = Math.min((float) maxWidth / w, (float) maxHeight / h);
        }
        if (degrees == 0 && scale == 1f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }
}
