package com.sellania.myviettel.ui.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker that shows the current item between its neighbours. Dragging or flinging up
 * or down, or tapping a neighbour, moves to another item; the changing listeners hear every move.
 */
public class WheelView extends LinearLayout {

    private static final int VISIBLE_ITEMS = 3;
    private static final float DIMMED_ALPHA = 0.4f;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private float scrolled;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scrolled = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrolled += distanceY;
                int rowHeight = Math.max(1, getHeight() / VISIBLE_ITEMS);
                while (Math.abs(scrolled) >= rowHeight) {
                    int step = scrolled > 0 ? 1 : -1;
                    setCurrentItem(currentItem + step);
                    scrolled -= step * rowHeight;
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int steps = (int) (-velocityY / 2000f);
                if (steps != 0) {
                    setCurrentItem(currentItem + steps);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int row = (int) (e.getY() / Math.max(1, getHeight() / VISIBLE_ITEMS));
                setCurrentItem(currentItem + row - VISIBLE_ITEMS / 2);
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        if (viewAdapter != null && currentItem >= viewAdapter.getItemsCount()) {
            currentItem = Math.max(0, viewAdapter.getItemsCount() - 1);
        }
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves to the item, clamped to the adapter's range. The items change at once; animated is kept
     * for callers that ask for a smooth move.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int newItem = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, index));
        if (newItem == currentItem) {
            return;
        }
        int oldItem = currentItem;
        currentItem = newItem;
        rebuild();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldItem, newItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int first = currentItem - VISIBLE_ITEMS / 2;
        for (int i = first; i < first + VISIBLE_ITEMS; i++) {
            View item = i >= 0 && i < viewAdapter.getItemsCount()
                    ? viewAdapter.getItem(i, null, this) : viewAdapter.getEmptyItem(null, this);
            if (item == null) {
                continue;
            }
            item.setAlpha(i == currentItem ? 1f : DIMMED_ALPHA);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
