/*
 * A seek bar drawn and measured on its side so that it runs vertically. Measurement swaps width
 * and height, drawing rotates the canvas a quarter turn, and a touch sets progress from its
 * vertical position, with the top giving the maximum.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBarCustom extends AppCompatSeekBar{

    public VerticalSeekBarCustom(Context context) {
        super(context);
    }

    public VerticalSeekBarCustom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VerticalSeekBarCustom(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        // Rotating by -90 and then shifting by the height puts the horizontal track drawn by the
        // superclass inside the view's bounds, running from bottom to top.
        canvas.rotate(-90.0f);
        canvas.translate(-getHeight(), 0.0f);
        super.onDraw(canvas);
    }

    @Override // android.view.View
    public synchronized void onMeasure(int i, int i2) {
        // The superclass measures with the specs swapped, as if horizontal, and the result is then
        // swapped back.
        super.onMeasure(i2, i);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }


    @Override // android.widget.ProgressBar, android.view.View
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        // Swapped so that the superclass lays out its track with the view's height as its length.
        super.onSizeChanged(i2, i, i4, i3);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!isEnabled()) {
            return false;
        }
        int action = motionEvent.getAction();
        if (action == 0 || action == 1 || action == 2) {
            int max = getMax();
            float maxValue = getMax();
            // Action codes 0, 1 and 2 are down, up and move. Top maps to max and bottom to 0: with
            // max 100 and height 400, y = 100 gives 100 - 25 = 75. onSizeChanged then runs the
            // superclass size handling again.
            setProgress(max - (int) (motionEvent.getY() * maxValue / getHeight()));
            getProgress();
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
        return true;
    }
}
