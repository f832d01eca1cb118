package com.quarefen.myviettel.omnichanel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A signature pad: each finger stroke is kept as a path and drawn in black on white. saveImage
 * writes what is drawn to folder/name with the format's extension (".jpg" for JPEG).
 */
public class DrawViewOffline extends View {

    private final List<Path> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path currentPath;

    public DrawViewOffline(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    /** The number of strokes drawn so far. */
    public int getPathSize() {
        return paths.size();
    }

    public void eraseAll() {
        paths.clear();
        currentPath = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                paths.add(currentPath);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) currentPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                currentPath = null;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /** Writes the drawing on a white background; returns false when the file can't be written. */
    public boolean saveImage(String folder, String name, Bitmap.CompressFormat format, int quality) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        String extension = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File dir = new File(folder);
        if (!dir.exists()) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + extension))) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
