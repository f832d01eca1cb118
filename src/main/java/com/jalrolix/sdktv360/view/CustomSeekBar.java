/*
 * Seek bar that holds a duration and a flag for showing the seek position, and clears that flag
 * whenever the bar is not visible. It reports visibility changes to one optional listener
 * registered through setmListener.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekBar extends AppCompatSeekBar {

    private long duration;
    private boolean showSeekPosition;
    private VisibilityListener mListener;

    public CustomSeekBar(@NonNull Context context) {
        super(context);
    }

    public CustomSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Splits seconds into hours, minutes and seconds with two-digit padding, dropping the hour
     * field when it is zero. For example, 3725 gives 01:02:05 and 125 gives 02:05.
     */
    private String covertSecondToHMS(long second) {
        int h = (int) (second / 3600);
        int m = (int) (second % 3600 / 60);
        int s = (int) (second % 60);
        if (h > 0) {
            return String.format("%02d:%02d:%02d", h, m, s);
        }
        return String.format("%02d:%02d", m, s);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public void setShowSeekPosition(boolean showSeekPosition) {
        this.showSeekPosition = showSeekPosition;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any non-VISIBLE state, including INVISIBLE, turns the position display off; becoming
        // visible again does not turn it back on.
        if (visibility != VISIBLE){
            showSeekPosition = false;
        }

        if (mListener != null) {
            // The listener receives this bar's own visibility, not the visibility argument, which
            // belongs to changedView and may describe an ancestor.
            mListener.updateParentView(getVisibility());
        }
    }

    public void setmListener(VisibilityListener mListener) {
        this.mListener = mListener;
    }

    public interface VisibilityListener {
        void updateParentView(int visibility);
    }
}
