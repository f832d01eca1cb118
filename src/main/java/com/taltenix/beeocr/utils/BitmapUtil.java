/*
 * Shrinks a bitmap to fit inside a maximum width and height while keeping its aspect ratio. A
 * bitmap already inside both limits keeps its size, and a null bitmap returns null.
 */
package com.taltenix.beeocr.utils;

import android.graphics.Bitmap;

public class BitmapUtil {

    public static Bitmap scaleToFit(final Bitmap original, final Double maxWidth, final Double maxHeight) {
        if (original == null) {
            return null;
        }

        final Double bitmapWidth = 1.0 * original.getWidth();
        final Double bitmapHeight = 1.0 * original.getHeight();

        Double newBitmapWidth = Math.min(bitmapWidth, maxWidth);
        Double newBitmapHeight = Math.min(bitmapHeight, maxHeight);

        final boolean scaleToFitHeight = maxHeight < bitmapHeight;
        final boolean scaleToFitWidth = maxWidth < bitmapWidth;
        if (scaleToFitWidth || scaleToFitHeight) {

            final Double scaleToFitHeightPossibleWidth = newBitmapHeight / bitmapHeight * bitmapWidth;
            final Double scaleToFitWidthPossibleHeight = newBitmapWidth / bitmapWidth * bitmapHeight;

            // The smaller ratio is the tighter limit and sets the other side. E.g. 1000x500 into
            // 400x400 gives ratios 0.4 and 0.8, so the width is 400 and the height is 0.4*500=200.
            if (newBitmapWidth / bitmapWidth < newBitmapHeight / bitmapHeight) {
                newBitmapHeight = scaleToFitWidthPossibleHeight;
            } else if (newBitmapHeight / bitmapHeight < newBitmapWidth / bitmapWidth) {
                newBitmapWidth = scaleToFitHeightPossibleWidth;
            } else {
                // With equal scale ratios the longer side decides. E.g. 1600x800 into 800x400: both
                // ratios are 0.5, so the width stays 800 and the height becomes 400.
                if (bitmapWidth < bitmapHeight) {
                    newBitmapWidth = scaleToFitHeightPossibleWidth;
                } else if (bitmapHeight < bitmapWidth) {
                    newBitmapHeight = scaleToFitWidthPossibleHeight;
                }
            }
        }

        // intValue truncates, so 333.9 becomes 333. Filtering is off.
        return Bitmap.createScaledBitmap(original, newBitmapWidth.intValue(), newBitmapHeight.intValue(), false);
    }
}
