/*
 * Crops a Picasso image to its centred square and redraws that square as an antialiased circle on
 * a new bitmap. The intermediate bitmaps are recycled along the way, and key() returns a constant
 * name so Picasso can tell this result apart in its cache.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Centres the square crop: for a 200x100 source, size is 100, x is (200-100)>>1 = 50 and y
        // is 0.
        int x = (source.getWidth() - size) >> 1;
        int y = (source.getHeight() - size) >> 1;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap may hand back the source itself when the crop covers all of it, so the
        // source is recycled only when a separate square was made.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // Once drawn, the square's pixels live in the returned bitmap, so the square can be
        // recycled.
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return "circle";
    }
}
