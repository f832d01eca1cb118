// Stand-in for com.tmall.ultraviewpager.UltraViewPager (ultraviewpager, not served; the app uses its shrunk names):
// a frame around a ViewPager (field f) that can page on by itself every few milliseconds (field g is that ticker,
// c() stops it), wrap to the first page at the end, and show a fraction of the neighbouring pages (setMultiScreen).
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

    public final ViewPager f;
    public Runnable g;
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
        f = new ViewPager(context);
        f.setId(generateViewId());
        addView(f, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return f;
    }

    public void setAdapter(PagerAdapter adapter) {
        f.setAdapter(adapter);
    }

    public PagerAdapter getAdapter() {
        return f.getAdapter();
    }

    public int getCurrentItem() {
        return f.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        f.setCurrentItem(item);
    }

    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        f.setOnPageChangeListener(listener);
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
        f.setClipToPadding(clipToPadding);
    }

    public void setMultiScreen(float ratio) {
        multiScreen = ratio <= 0 || ratio > 1 ? 1f : ratio;
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = Math.round(w * (1 - multiScreen) / 2);
        f.setPadding(side, f.getPaddingTop(), side, f.getPaddingBottom());
    }

    public void setAutoScroll(int intervalInMillis) {
        c();
        interval = intervalInMillis;
        if (interval <= 0) {
            return;
        }
        g = new Runnable() {
            @Override
            public void run() {
                PagerAdapter adapter = f.getAdapter();
                if (adapter != null && adapter.getCount() > 1) {
                    int next = f.getCurrentItem() + 1;
                    if (next >= adapter.getCount()) {
                        next = infiniteLoop ? 0 : adapter.getCount() - 1;
                    }
                    f.setCurrentItem(next, next != 0);
                }
                if (g == this) {
                    postDelayed(this, interval);
                }
            }
        };
        postDelayed(g, interval);
    }

    // Stops paging by itself.
    public void c() {
        if (g != null) {
            removeCallbacks(g);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (g != null && interval > 0) {
            removeCallbacks(g);
            postDelayed(g, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        c();
        super.onDetachedFromWindow();
    }
}
