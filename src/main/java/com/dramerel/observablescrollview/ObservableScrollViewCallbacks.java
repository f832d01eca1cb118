package com.dramerel.observablescrollview;

/**
 * Told of a scrollable view's scrolling and of the touches that drive it.
 */
public interface ObservableScrollViewCallbacks {
    /**
     * @param scrollY     the view's vertical scroll position
     * @param firstScroll true for the first change after a touch went down
     * @param dragging    true while a finger is on the view
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
