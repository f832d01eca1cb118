package com.sellania.myviettel.ui.wheel;

/**
 * Wheel scrolled listener interface.
 * <p>
 * The onScrollingStarted() and onScrollingFinished() methods are called as appropriate when the WheelView starts and
 * finishes scrolling current wheel
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
