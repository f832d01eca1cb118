package com.obtevo.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of the ViewPager it follows, with the current page's dot filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3f * getResources().getDisplayMetrics().density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(Color.LTGRAY);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    private int getPageCount() {
        return viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // Dots are spaced three radii apart and centred in the view.
        float step = 3 * radius;
        float total = (count - 1) * step;
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f - total / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, cy, radius, i == currentPage ? fillPaint : pagePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
