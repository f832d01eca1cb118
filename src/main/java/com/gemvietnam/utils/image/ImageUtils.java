package com.gemvietnam.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.gemvietnam.base.log.Logger;

import java.io.InputStream;

/**
 * Image loading and camera orientation fixes.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Loads the image at the url into the view.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The bitmap turned upright as the EXIF orientation of the image at the uri says. The bitmap is
     * returned unchanged when the uri has no orientation or cannot be read.
     */
    public static Bitmap fixImageOrientation(Bitmap bitmap, Uri uri, Context context) {
        if (bitmap == null || uri == null) {
            return bitmap;
        }
        int orientation;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                return bitmap;
            }
            orientation = new ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            Logger.w(e);
            return bitmap;
        }
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
