/*
 * ViewPager whose height follows one page chosen by the caller rather than its tallest child. The
 * caller passes the page view to measureCurrentView, which stores it and requests a layout; the
 * next onMeasure measures that view with an unbounded height and forces the pager to exactly its
 * measured height. Until a view has been given, measurement is left to ViewPager unchanged.
 */
package com.obtevo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class DynamicHeightViewPager extends ViewPager {

    private View currentView;
    public DynamicHeightViewPager(@NonNull Context context) {
        super(context);
    }

    /**
     * Call again whenever the page changes or its content resizes; the stored view stays in use
     * until it is replaced.
     */
    public void measureCurrentView(View currentView){
        this.currentView = currentView;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(currentView!= null){
            // size the pager to the measured height of the current page
            currentView.measure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(MeasureSpec.UNSPECIFIED,MeasureSpec.UNSPECIFIED));
            // Math.max keeps the exact height non-negative.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0,currentView.getMeasuredHeight()),MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public DynamicHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
