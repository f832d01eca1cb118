package com.alnenor.flight.view.alphabetRecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with an index bar along its right edge: the sections of its adapter (a
 * SectionIndexer) are listed top to bottom, and touching one scrolls to its first row and shows
 * the section large in a preview box. Sizes given as numbers are in dp, the bar width in pixels.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float indexTextSize = 12;
    private int indexBarColor = Color.BLACK;
    private float indexBarCornerRadius = 5;
    private float indexBarTransparentValue = 0.6f;
    private float indexbarMargin = 5;
    private float indexbarWidth;
    private float previewPadding = 5;
    private int indexBarTextColor = Color.WHITE;
    private float previewTextSize = 50;
    private int previewColor = Color.BLACK;
    private int previewTextColor = Color.WHITE;
    private float previewTransparentValue = 0.4f;
    private boolean indexBarVisible = true;
    private boolean indexBarStrokeVisible;
    private float indexBarStrokeWidth = 2;
    private int indexBarStrokeColor = Color.BLACK;
    private int indexbarHighLightTextColor = Color.BLACK;
    private boolean indexBarHighLightTextVisible;
    private int currentSection = -1;
    private boolean touching;

    public IndexFastScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexFastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        indexbarWidth = 20 * density;
    }

    public void setIndexTextSize(int size) {
        indexTextSize = size;
        invalidate();
    }

    public void setIndexBarColor(String color) {
        indexBarColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarCornerRadius(int radius) {
        indexBarCornerRadius = radius;
        invalidate();
    }

    public void setIndexBarTransparentValue(float value) {
        indexBarTransparentValue = value;
        invalidate();
    }

    public void setIndexbarMargin(float margin) {
        indexbarMargin = margin;
        invalidate();
    }

    public void setIndexbarWidth(float width) {
        indexbarWidth = width;
        invalidate();
    }

    public void setPreviewPadding(int padding) {
        previewPadding = padding;
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        indexBarTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setPreviewTextSize(int size) {
        previewTextSize = size;
        invalidate();
    }

    public void setPreviewColor(String color) {
        previewColor = Color.parseColor(color);
        invalidate();
    }

    public void setPreviewTextColor(String color) {
        previewTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setPreviewTransparentValue(float value) {
        previewTransparentValue = value;
        invalidate();
    }

    public void setIndexBarVisibility(boolean visible) {
        indexBarVisible = visible;
        invalidate();
    }

    public void setIndexBarStrokeVisibility(boolean visible) {
        indexBarStrokeVisible = visible;
        invalidate();
    }

    public void setIndexBarStrokeWidth(int width) {
        indexBarStrokeWidth = width;
        invalidate();
    }

    public void setIndexBarStrokeColor(String color) {
        indexBarStrokeColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexbarHighLightTextColor(String color) {
        indexbarHighLightTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarHighLightTextVisibility(boolean visible) {
        indexBarHighLightTextVisible = visible;
        invalidate();
    }

    private Object[] sections() {
        if (!(getAdapter() instanceof SectionIndexer)) return null;
        Object[] sections = ((SectionIndexer) getAdapter()).getSections();
        return sections == null || sections.length == 0 ? null : sections;
    }

    private RectF barRect() {
        float margin = indexbarMargin * density;
        return new RectF(getWidth() - margin - indexbarWidth, margin, getWidth() - margin, getHeight() - margin);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (!indexBarVisible || sections == null) return;
        RectF bar = barRect();
        float radius = indexBarCornerRadius * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(indexBarColor);
        paint.setAlpha((int) (255 * indexBarTransparentValue));
        canvas.drawRoundRect(bar, radius, radius, paint);
        if (indexBarStrokeVisible) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(indexBarStrokeWidth);
            paint.setColor(indexBarStrokeColor);
            canvas.drawRoundRect(bar, radius, radius, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float sectionHeight = bar.height() / sections.length;
        paint.setTextSize(indexTextSize * scaled);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < sections.length; i++) {
            boolean highlighted = indexBarHighLightTextVisible && i == currentSection;
            paint.setColor(highlighted ? indexbarHighLightTextColor : indexBarTextColor);
            float y = bar.top + sectionHeight * i + (sectionHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(String.valueOf(sections[i]), bar.centerX(), y, paint);
        }
        if (touching && currentSection >= 0 && currentSection < sections.length) {
            String text = String.valueOf(sections[currentSection]);
            paint.setTextSize(previewTextSize * scaled);
            float size = Math.max(paint.measureText(text), paint.descent() - paint.ascent()) + 2 * previewPadding * density;
            RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
            paint.setColor(previewColor);
            paint.setAlpha((int) (255 * previewTransparentValue));
            canvas.drawRoundRect(box, 5 * density, 5 * density, paint);
            paint.setColor(previewTextColor);
            canvas.drawText(text, box.centerX(), box.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (indexBarVisible && sections() != null && e.getActionMasked() == MotionEvent.ACTION_DOWN
                && barRect().contains(e.getX(), e.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Object[] sections = sections();
        boolean onBar = e.getActionMasked() == MotionEvent.ACTION_DOWN && barRect().contains(e.getX(), e.getY());
        if (indexBarVisible && sections != null && (touching || onBar)) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    touching = true;
                    RectF bar = barRect();
                    int section = (int) ((e.getY() - bar.top) / (bar.height() / sections.length));
                    currentSection = Math.max(0, Math.min(sections.length - 1, section));
                    int position = ((SectionIndexer) getAdapter()).getPositionForSection(currentSection);
                    if (getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        scrollToPosition(position);
                    }
                    invalidate();
                    return true;
                default:
                    touching = false;
                    invalidate();
                    return true;
            }
        }
        return super.onTouchEvent(e);
    }
}
