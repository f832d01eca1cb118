/*
 * Draws a set of Graphic objects over a camera preview and scales them to the preview size. One
 * lock is shared between drawing and any code that changes the set or the preview size. Callers
 * set previewWidth and previewHeight. Each onDraw then recomputes widthScale and heightScale from
 * the canvas, and Graphic subclasses can read those values through their overlay field.
 */
package com.taltenix.beeocr.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;

/**
 * View vẽ các Graphic chồng lên preview, co giãn theo kích thước preview.
 */
public class GraphicOverlay extends View {
    /**
     * Guards graphics and the preview fields. onDraw holds it for the whole pass.
     */
    public final Object lock;
    public int previewWidth;
    public float widthScale;
    public int previewHeight;
    public float heightScale;
    public int drawFlags = 0;

    public final HashSet graphics;

    public GraphicOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        lock = new Object();
        previewWidth = 0;
        widthScale = 1.0f;
        previewHeight = 0;
        heightScale = 1.0f;
        graphics = new HashSet<>();
    }

    public abstract static class Graphic {
        public final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // While either preview size is zero, the previous scales are kept (1.0 at start). E.g.
            // a 1080-wide canvas over a 540-wide preview gives widthScale 2.0.
            if ((previewWidth != 0) && (previewHeight != 0)) {
                widthScale = (float) canvas.getWidth() / (float) previewWidth;
                heightScale = (float) canvas.getHeight() / (float) previewHeight;
            }
            for (Iterator localIterator = graphics.iterator(); localIterator.hasNext(); ) {
                Graphic graphic = (Graphic) localIterator.next();
                graphic.draw(canvas);
            }
        }
    }

}
