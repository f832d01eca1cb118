// Stand-in for com.tmall.ultraviewpager.UltraViewPager (ultraviewpager, not served; members named after ultraviewpager's):
// a frame around a ViewPager (field viewPager) that can page on by itself every few milliseconds (field timer is that
// ticker, stopTimer() stops it), wrap to the first page at the end, and show a fraction of the neighbouring pages
// (setMultiScreen).
package com.tmall.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends RelativeLayout {

    public enum ScrollMode {
        HORIZONTAL, VERTICAL
    }

    public final ViewPager viewPager;
    public Runnable timer;
    private int interval;
    private boolean infiniteLoop;
    private float multiScreen = 1f;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public PagerAdapter getAdapter() {
        return viewPager.getAdapter();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.setOnPageChangeListener(listener);
    }

    // Only horizontal paging is drawn.
    public void setScrollMode(ScrollMode mode) {
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
        viewPager.setClipToPadding(clipToPadding);
    }

    public void setMultiScreen(float ratio) {
        multiScreen = ratio <= 0 || ratio > 1 ? 1f : ratio;
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = Math.round(w * (1 - multiScreen) / 2);
        viewPager.setPadding(side, viewPager.getPaddingTop(), side, viewPager.getPaddingBottom());
    }

    public void setAutoScroll(int intervalInMillis) {
        stopTimer();
        interval = intervalInMillis;
        if (interval <= 0) {
            return;
        }
        timer = new Runnable() {
            @Override
            public void run() {
                PagerAdapter adapter = viewPager.getAdapter();
                if (adapter != null && adapter.getCount() > 1) {
                    int next = viewPager.getCurrentItem() + 1;
                    if (next >= adapter.getCount()) {
                        next = infiniteLoop ? 0 : adapter.getCount() - 1;
                    }
                    viewPager.setCurrentItem(next, next != 0);
                }
                if (timer == this) {
                    postDelayed(this, interval);
                }
            }
        };
        postDelayed(timer, interval);
    }

    // Stops paging by itself.
    public void stopTimer() {
        if (timer != null) {
            removeCallbacks(timer);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer != null && interval > 0) {
            removeCallbacks(timer);
            postDelayed(timer, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }
}
