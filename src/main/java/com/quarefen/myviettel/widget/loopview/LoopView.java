package com.quarefen.myviettel.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: shows itemsVisibleCount rows of text, the centre one between two divider lines in
 * centerTextColor and the others in outerTextColor. Dragging or flinging scrolls the items; when
 * the wheel stops it snaps to the nearest item, which becomes the selected item and is reported to
 * the listener. The wheel wraps around unless setNotLoop was called.
 */
public class LoopView extends View {
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int itemsVisibleCount = 7;
    private boolean loop = true;
    private int itemHeight;
    /**
     * Scroll offset in pixels; item i sits at the centre when offset == i * itemHeight.
     */
    private int offset;
    private int selectedItem;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        centerPaint.setColor(0xFF313131);
        outerPaint.setColor(0xFFAFAFAF);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset = clampOffset(offset + (int) distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int min = loop ? Integer.MIN_VALUE / 2 : 0;
                int max = loop ? Integer.MAX_VALUE / 2 : Math.max(0, (items.size() - 1) * itemHeight);
                scroller.fling(0, offset, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items != null ? items : new ArrayList<>();
        setInitPosition(0);
        requestLayout();
    }

    public void setInitPosition(int position) {
        if (items.isEmpty()) {
            selectedItem = 0;
        } else {
            selectedItem = Math.max(0, Math.min(position, items.size() - 1));
        }
        offset = selectedItem * itemHeight;
        invalidate();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps one row exactly in the centre.
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /**
     * Size in sp.
     */
    public void setTextSize(int size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        itemHeight = (int) (px * 2);
        offset = selectedItem * itemHeight;
        requestLayout();
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
    }

    public void setOuterTextColor(int color) {
        outerPaint.setColor(color);
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight * itemsVisibleCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
            snap();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clampOffset(scroller.getCurrY());
            if (scroller.isFinished()) {
                snap();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    private int clampOffset(int value) {
        if (loop || items.isEmpty()) return value;
        return Math.max(0, Math.min(value, (items.size() - 1) * itemHeight));
    }

    private int indexAt(int row) {
        int size = items.size();
        return ((row % size) + size) % size;
    }

    private void snap() {
        if (items.isEmpty() || itemHeight == 0) return;
        int row = Math.round(offset / (float) itemHeight);
        int target = row * itemHeight;
        if (target != offset) {
            scroller.startScroll(0, offset, 0, target - offset, 150);
            postInvalidateOnAnimation();
            return;
        }
        selectedItem = indexAt(row);
        if (listener != null) listener.onItemSelected(selectedItem);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty() || itemHeight == 0) return;
        int centerY = getHeight() / 2;
        int half = itemsVisibleCount / 2;
        int centerRow = Math.round(offset / (float) itemHeight);
        int shift = offset - centerRow * itemHeight;
        for (int i = -half - 1; i <= half + 1; i++) {
            int row = centerRow + i;
            if (!loop && (row < 0 || row >= items.size())) continue;
            String text = items.get(indexAt(row));
            Paint paint = i == 0 && Math.abs(shift) < itemHeight / 2 ? centerPaint : outerPaint;
            float y = centerY + i * itemHeight - shift;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, baseline, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
    }
}
