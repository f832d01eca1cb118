package com.milatro.widget.common.custom_view.draggable_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The small local video frame of the call screen, which the user may drag within its parent. On
 * release it moves to the nearer side of the parent.
 */
public class DraggableFrameLayout extends FrameLayout {

    private boolean allowDrag = true;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;

    public DraggableFrameLayout(Context context) {
        super(context);
    }

    public DraggableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag = allowDrag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return allowDrag || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!allowDrag) {
            return super.onTouchEvent(event);
        }
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = startX + event.getRawX() - downRawX;
                float y = startY + event.getRawY() - downRawY;
                if (parent != null) {
                    x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                }
                setX(x);
                setY(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snapToNearestSide(this, getContext());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the frame to the nearer left or right side of its parent.
     */
    public static void snapToNearestSide(DraggableFrameLayout layout, Context context) {
        View parent = (View) layout.getParent();
        if (parent == null) {
            return;
        }
        float center = layout.getX() + layout.getWidth() / 2f;
        float targetX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - layout.getWidth();
        layout.animate().x(targetX).setDuration(200).start();
    }
}
