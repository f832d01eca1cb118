// Stand-in for com.github.pedrovgs.DraggableViewSdk (draggable panel as built into the TV SDK, not in the served
// draggablepanel 1.9): a top view over a second view. Dragging the top view down minimizes it into a small window at
// the bottom right (sized by the scale factors, kept off the edges by the margins), dragging it up or tapping the small
// window maximizes it, and flinging the small window sideways closes it to that side.
package com.github.pedrovgs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class DraggableViewSdk extends RelativeLayout {
    private static final long DURATION = 250;

    private final FrameLayout dragView;
    private final FrameLayout secondView;
    private final GestureDetector gestures;
    private DraggableSdkListener listener;
    private float xScaleFactor = 2f;
    private float yScaleFactor = 2f;
    private int marginRight;
    private int marginBottom;
    private boolean touchEnabled = true;
    private boolean clickToMaximize = true;
    private boolean horizontalAlpha = true;
    private boolean minimized;
    private boolean closed;

    public DraggableViewSdk(Context context) {
        this(context, null);
    }

    public DraggableViewSdk(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableViewSdk(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragView = new FrameLayout(context);
        dragView.setId(generateViewId());
        secondView = new FrameLayout(context);
        secondView.setId(generateViewId());
        LayoutParams second = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        second.addRule(BELOW, dragView.getId());
        addView(secondView, second);
        addView(dragView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (minimized && clickToMaximize) {
                    maximize();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vy) > Math.abs(vx)) {
                    if (vy > 0 && !minimized) {
                        minimize();
                    } else if (vy < 0 && minimized) {
                        maximize();
                    }
                } else if (minimized) {
                    if (vx < 0) {
                        closeToLeft();
                    } else {
                        closeToRight();
                    }
                }
                return true;
            }
        });
        dragView.setOnTouchListener((v, event) -> touchEnabled && gestures.onTouchEvent(event));
    }

    public int getDragViewId() {
        return dragView.getId();
    }

    public int getSecondViewId() {
        return secondView.getId();
    }

    View getSecondView() {
        return secondView;
    }

    public void setDraggableListener(DraggableSdkListener listener) {
        this.listener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setClickToMaximizeEnabled(boolean enabled) {
        clickToMaximize = enabled;
    }

    public void setHorizontalAlphaEffectEnabled(boolean enabled) {
        horizontalAlpha = enabled;
    }

    public void setXTopViewScaleFactor(float factor) {
        xScaleFactor = factor > 0 ? factor : 1f;
    }

    public void setYTopViewScaleFactor(float factor) {
        yScaleFactor = factor > 0 ? factor : 1f;
    }

    public void setTopViewMarginRight(int margin) {
        marginRight = margin;
    }

    public void setTopViewMarginBottom(int margin) {
        marginBottom = margin;
    }

    public void setTopViewHeight(int height) {
        ViewGroup.LayoutParams params = dragView.getLayoutParams();
        params.height = height;
        dragView.setLayoutParams(params);
    }

    public boolean isMaximized() {
        return !minimized && !closed;
    }

    public boolean isMinimized() {
        return minimized && !closed;
    }

    public void maximize() {
        minimized = false;
        closed = false;
        dragView.setVisibility(VISIBLE);
        dragView.animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).alpha(1f).setDuration(DURATION)
                .withEndAction(() -> {
                    if (listener != null) {
                        listener.onMaximized();
                    }
                }).start();
        secondView.animate().alpha(1f).setDuration(DURATION).start();
    }

    public void minimize() {
        minimized = true;
        closed = false;
        dragView.setPivotX(dragView.getWidth());
        dragView.setPivotY(dragView.getHeight());
        float down = getHeight() - dragView.getBottom() - marginBottom;
        dragView.animate().scaleX(1f / xScaleFactor).scaleY(1f / yScaleFactor).translationX(-marginRight)
                .translationY(down).alpha(1f).setDuration(DURATION)
                .withEndAction(() -> {
                    if (listener != null) {
                        listener.onMinimized();
                    }
                }).start();
        secondView.animate().alpha(0f).setDuration(DURATION).start();
    }

    /**
     * Puts the top view back where its state has it, without animation, after the panel changed
     * size (orientation, host layout).
     */
    public void changeDragViewPosition() {
        if (closed) {
            return;
        }
        if (minimized) {
            dragView.setPivotX(dragView.getWidth());
            dragView.setPivotY(dragView.getHeight());
            dragView.setScaleX(1f / xScaleFactor);
            dragView.setScaleY(1f / yScaleFactor);
            dragView.setTranslationX(-marginRight);
            dragView.setTranslationY(getHeight() - dragView.getBottom() - marginBottom);
        } else {
            dragView.setScaleX(1f);
            dragView.setScaleY(1f);
            dragView.setTranslationX(0);
            dragView.setTranslationY(0);
        }
    }

    public void closeToLeft() {
        close(true);
    }

    public void closeToRight() {
        close(false);
    }

    private void close(final boolean left) {
        closed = true;
        float offset = left ? -getWidth() : getWidth();
        dragView.animate().translationX(offset).alpha(horizontalAlpha ? 0f : 1f).setDuration(DURATION)
                .withEndAction(() -> {
                    dragView.setVisibility(GONE);
                    if (listener != null) {
                        if (left) {
                            listener.onClosedToLeft();
                        } else {
                            listener.onClosedToRight();
                        }
                    }
                }).start();
    }
}
