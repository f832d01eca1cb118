package com.quarefen.myviettel.myclip.video_by_category.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The MyClip player's draggable view: the DraggablePanel view with this package's listener, which
 * also hears when a maximize or minimize starts, and with a switch for closing by touch. While
 * touch-close is off, a minimized view ignores drags, so it can't be swiped away.
 */
public class DraggableView extends com.github.pedrovgs.DraggableView {
    private DraggableListener listener;
    private boolean touchCloseEnable = true;

    public DraggableView(Context context) {
        super(context);
    }

    public DraggableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDraggableListener(final DraggableListener listener) {
        this.listener = listener;
        super.setDraggableListener(listener == null ? null : new com.github.pedrovgs.DraggableListener() {
            @Override
            public void onMaximized() {
                listener.onMaximized();
            }

            @Override
            public void onMinimized() {
                listener.onMinimized();
            }

            @Override
            public void onClosedToLeft() {
                listener.onClosedToLeft();
            }

            @Override
            public void onClosedToRight() {
                listener.onClosedToRight();
            }
        });
    }

    public void setTouchCloseEnable(boolean touchCloseEnable) {
        this.touchCloseEnable = touchCloseEnable;
    }

    @Override
    public void maximize() {
        if (listener != null) {
            listener.onPreMaximized();
        }
        super.maximize();
    }

    @Override
    public void minimize() {
        if (listener != null) {
            listener.onPreMinimized();
        }
        super.minimize();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchCloseEnable && isMinimized()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchCloseEnable && isMinimized()) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
