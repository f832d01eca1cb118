/*
 * Scroller whose every scroll runs for one fixed duration: both startScroll overloads pass
 * mDuration to the five-argument superclass call and ignore any duration the caller supplies.
 */
package com.alnenor.flight.view.infinitecycleviewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class InfiniteCycleScroller extends Scroller {
    /**
     * Stays 0 until setDuration is called, and applies to every scroll started after that.
     */
    private int mDuration;

    public InfiniteCycleScroller(Context context) {
        super(context);
    }

    public InfiniteCycleScroller(Context context, Interpolator interpolator) {
        super(context,interpolator);
    }

    public InfiniteCycleScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context,interpolator,flywheel);
    }

    public void setDuration(int duration) {
        mDuration=duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
