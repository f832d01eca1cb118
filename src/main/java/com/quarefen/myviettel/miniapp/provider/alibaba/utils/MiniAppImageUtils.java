/*
 * Inspects and decodes base64 images sent by mini apps, and maps a MIME type to the compression
 * format and file extension used to save them. detectImageType reads only the header and accepts
 * PNG, JPEG and WebP. ImageFormatConfig then gives how to re-encode that type, and
 * decodeBase64ToBitmap produces the full bitmap. Both decoders accept bare base64 or a data URL.
 */
package com.quarefen.myviettel.miniapp.provider.alibaba.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.util.List;
import java.util.Map;

import app.strings.ngun;

public class MiniAppImageUtils {

    public static final String UNKNOWN_TYPE = "unknown";

    public static final String JPEG = null;

    public static final String PNG = "image/png";

    public static final String WEBP = "image/webp";

    /**
     * An immutable list built in the static block. detectImageType matches against it exactly and
     * case-sensitively.
     */
    public static final List<String> ACCEPT_TYPE;

    static {
        ngun.uaya(MiniAppImageUtils.class, 44017, 44017);
        ACCEPT_TYPE = List.of(PNG, "image/jpeg", WEBP);
    }

    /**
     * Strips everything up to the first comma, so "data:image/png;base64,XYZ" becomes "XYZ".
     * Returns null for null input, invalid base64 (Base64.decode throws and the catch handles it)
     * or bytes that are not an image (decodeByteArray returns null).
     */
    public static Bitmap decodeBase64ToBitmap(String strBase64) {
        try {
            if (strBase64.startsWith("data:image")) {
                strBase64 = strBase64.substring(strBase64.indexOf(",") + 1);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888; // Ảnh PNG có nền trong suốt
            // Turns off density scaling so the bitmap keeps the image's own pixel size.
            options.inScaled = false;
            byte[] decodedString = Base64.decode(strBase64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
        } catch (Exception e) {
            e.toString();
            return null;
        }
    }

    /**
     * The prefix is stripped before the try, so a null argument throws NullPointerException to the
     * caller instead of returning "unknown".
     */
    public static String detectImageType(String strBase64) {
        if (strBase64.startsWith("data:image")) {
            strBase64 = strBase64.substring(strBase64.indexOf(",") + 1);
        }
        try {
            byte[] decodedBytes = Base64.decode(strBase64, Base64.DEFAULT);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is parsed: outMimeType is filled without allocating pixels, and it
            // stays null when the bytes are not a recognised image.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length, options);
            String mimeType = options.outMimeType;
            if (mimeType != null && ACCEPT_TYPE.contains(mimeType)) {
                return mimeType;
            } else {
                return UNKNOWN_TYPE;
            }
        } catch (Exception e) {
            e.toString();
            return UNKNOWN_TYPE;
        }
    }

    /**
     * Pairs a Bitmap.CompressFormat with the file extension for images saved in that format.
     */
    public static class ImageFormatConfig {
        public final Bitmap.CompressFormat format;

        public final String extension;

        /**
         * Holds only three keys, so getConfig returns null for any other type, including
         * "unknown".
         */
        private static final Map<String, ImageFormatConfig> FORMAT_MAP = Map.of(
                PNG, new ImageFormatConfig(Bitmap.CompressFormat.PNG, ".png"),
                WEBP, new ImageFormatConfig(Bitmap.CompressFormat.WEBP, ".webp"),
                "image/jpeg", new ImageFormatConfig(Bitmap.CompressFormat.JPEG, ".jpeg")
        );

        public ImageFormatConfig(Bitmap.CompressFormat format, String extension) {
            this.format = format;
            this.extension = extension;
        }

        public static ImageFormatConfig getConfig(String mimeType) {
            return FORMAT_MAP.get(mimeType);
        }
    }


}
