// Stand-in for com.github.pedrovgs.DraggableView (draggablepanel 1.9 builds it on the support library's ViewDragHelper,
// which is not on an AndroidX class path, so the served view can't be created): a layout holding a top view and a
// bottom view, named by the top_view_id and bottom_view_id attributes. Dragging the top view down minimizes it into
// a small window at the bottom right (sized by the scale factors, kept off the bottom by the margin) and hides the
// bottom view; dragging it up or tapping the small window maximizes it; dragging the small window sideways closes it
// to that side.
package com.github.pedrovgs;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class DraggableView extends RelativeLayout {
    private static final long DURATION = 250;

    private final int touchSlop;
    private int topViewId;
    private int bottomViewId;
    private View dragView;
    private View secondView;
    private DraggableListener listener;
    private float xScaleFactor = 2f;
    private float yScaleFactor = 2f;
    private int marginBottom;
    private boolean touchEnabled = true;
    private boolean minimized;
    private boolean closed;
    private boolean downOnDragView;
    private float downX;
    private float downY;

    public DraggableView(Context context) {
        this(context, null);
    }

    public DraggableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("top_view_id".equals(attrs.getAttributeName(i))) {
                    topViewId = attrs.getAttributeResourceValue(i, 0);
                } else if ("bottom_view_id".equals(attrs.getAttributeName(i))) {
                    bottomViewId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dragView = topViewId != 0 ? findViewById(topViewId) : getChildAt(0);
        secondView = bottomViewId != 0 ? findViewById(bottomViewId) : getChildAt(1);
        if (dragView != null && secondView != null && secondView.getLayoutParams() instanceof LayoutParams) {
            if (dragView.getId() == View.NO_ID) {
                dragView.setId(generateViewId());
            }
            ((LayoutParams) secondView.getLayoutParams()).addRule(BELOW, dragView.getId());
        }
        if (dragView != null) {
            // The top view is drawn over the bottom one while it moves.
            dragView.bringToFront();
        }
    }

    public void setDraggableListener(DraggableListener listener) {
        this.listener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setXTopViewScaleFactor(float factor) {
        xScaleFactor = factor > 0 ? factor : 1f;
    }

    public void setYTopViewScaleFactor(float factor) {
        yScaleFactor = factor > 0 ? factor : 1f;
    }

    public void setTopViewMarginBottom(int margin) {
        marginBottom = margin;
    }

    public void setTopViewHeight(int height) {
        if (dragView != null) {
            ViewGroup.LayoutParams params = dragView.getLayoutParams();
            params.height = height;
            dragView.setLayoutParams(params);
        }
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
        if (dragView == null) {
            return;
        }
        dragView.setVisibility(VISIBLE);
        dragView.animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).alpha(1f).setDuration(DURATION)
                .withEndAction(() -> {
                    if (listener != null) {
                        listener.onMaximized();
                    }
                }).start();
        if (secondView != null) {
            secondView.setVisibility(VISIBLE);
            secondView.animate().alpha(1f).setDuration(DURATION).start();
        }
    }

    public void minimize() {
        minimized = true;
        closed = false;
        if (dragView == null) {
            return;
        }
        dragView.setPivotX(dragView.getWidth());
        dragView.setPivotY(dragView.getHeight());
        float down = getHeight() - dragView.getBottom() - marginBottom;
        dragView.animate().scaleX(1f / xScaleFactor).scaleY(1f / yScaleFactor).translationX(0).translationY(down)
                .alpha(1f).setDuration(DURATION)
                .withEndAction(() -> {
                    if (listener != null) {
                        listener.onMinimized();
                    }
                }).start();
        if (secondView != null) {
            secondView.animate().alpha(0f).setDuration(DURATION)
                    .withEndAction(() -> secondView.setVisibility(minimized ? INVISIBLE : VISIBLE)).start();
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
        if (dragView == null) {
            return;
        }
        float offset = left ? -getWidth() : getWidth();
        dragView.animate().translationX(offset).alpha(0f).setDuration(DURATION)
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

    private boolean isOnDragView(MotionEvent ev) {
        if (dragView == null || dragView.getVisibility() != VISIBLE) {
            return false;
        }
        Rect bounds = new Rect();
        dragView.getHitRect(bounds);
        return bounds.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchEnabled || closed) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOnDragView = isOnDragView(ev);
                // The small window takes every touch: a tap maximizes it, a drag moves it.
                return downOnDragView && minimized;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(ev.getY() - downY);
                return downOnDragView && dy > touchSlop && dy > Math.abs(ev.getX() - downX);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || closed) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downOnDragView = isOnDragView(ev);
            return downOnDragView;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && downOnDragView) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) >= Math.abs(dx)) {
                if (dy > 0 && !minimized) {
                    minimize();
                } else if (dy < 0 && minimized) {
                    maximize();
                }
            } else if (minimized && Math.abs(dx) > touchSlop) {
                if (dx < 0) {
                    closeToLeft();
                } else {
                    closeToRight();
                }
            } else if (minimized) {
                maximize();
            }
        }
        return downOnDragView;
    }
}
