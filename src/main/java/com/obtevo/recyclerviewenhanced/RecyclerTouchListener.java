package com.obtevo.recyclerviewenhanced;

import android.app.Activity;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Touch handling for a RecyclerView's rows: a tap or a long press on a row, and swiping a row's
 * foreground view to the left to uncover the option views laid out in its background view. A tap
 * on an uncovered option reports that option's view id and the row; any other touch closes the
 * open row first.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView mRecyclerView;
    private final int mTouchSlop;
    private final GestureDetector mGestureDetector;
    private OnRowClickListener mRowClickListener;
    private OnRowLongClickListener mRowLongClickListener;
    private boolean mLongClickable;
    private OnSwipeOptionsClickListener mSwipeOptionsClickListener;
    private final List<Integer> mOptionViews = new ArrayList<>();
    private int mForegroundId;
    private int mBackgroundId;
    private boolean mSwipeable;

    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private int mTouchedPosition = RecyclerView.NO_POSITION;
    private View mTouchedForeground;
    private View mOpenForeground;
    private int mOpenPosition = RecyclerView.NO_POSITION;

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView, OnRowClickListener rowClickListener) {
        mRecyclerView = recyclerView;
        mRowClickListener = rowClickListener;
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (!mLongClickable || mRowLongClickListener == null || mSwiping) {
                    return;
                }
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    int position = mRecyclerView.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        mRowLongClickListener.onRowLongClicked(position);
                    }
                }
            }
        });
    }

    public RecyclerTouchListener setLongClickable(boolean longClickable, OnRowLongClickListener listener) {
        mLongClickable = longClickable;
        mRowLongClickListener = listener;
        return this;
    }

    public RecyclerTouchListener setSwipeOptionViews(Integer... viewIds) {
        mOptionViews.clear();
        mOptionViews.addAll(Arrays.asList(viewIds));
        return this;
    }

    public RecyclerTouchListener setSwipeable(int foregroundId, int backgroundId, OnSwipeOptionsClickListener listener) {
        mSwipeable = true;
        mForegroundId = foregroundId;
        mBackgroundId = backgroundId;
        mSwipeOptionsClickListener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        return handleTouch(e);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        handleTouch(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private boolean handleTouch(MotionEvent e) {
        boolean tapped = mGestureDetector.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = e.getRawX();
                mDownY = e.getRawY();
                mSwiping = false;
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                mTouchedPosition = child == null ? RecyclerView.NO_POSITION : mRecyclerView.getChildAdapterPosition(child);
                mTouchedForeground = child == null || !mSwipeable ? null : child.findViewById(mForegroundId);
                if (mOpenForeground != null && mTouchedPosition != mOpenPosition) {
                    closeOpenRow();
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mTouchedForeground == null) {
                    return false;
                }
                float dx = e.getRawX() - mDownX;
                float dy = e.getRawY() - mDownY;
                if (!mSwiping && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mSwiping = true;
                    mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mSwiping) {
                    float start = mTouchedForeground == mOpenForeground ? -optionsWidth(mTouchedPosition) : 0;
                    float x = Math.max(-optionsWidth(mTouchedPosition), Math.min(0, start + dx));
                    mTouchedForeground.setTranslationX(x);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP: {
                if (mSwiping) {
                    mSwiping = false;
                    settleSwipe();
                    return true;
                }
                if (tapped) {
                    return onTap(e);
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    settleSwipe();
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * A row swiped past half its options' width stays open; otherwise it slides back.
     */
    private void settleSwipe() {
        int width = optionsWidth(mTouchedPosition);
        if (width > 0 && -mTouchedForeground.getTranslationX() > width / 2f) {
            mTouchedForeground.animate().translationX(-width).setDuration(150).start();
            if (mOpenForeground != null && mOpenForeground != mTouchedForeground) {
                mOpenForeground.animate().translationX(0).setDuration(150).start();
            }
            mOpenForeground = mTouchedForeground;
            mOpenPosition = mTouchedPosition;
        } else {
            mTouchedForeground.animate().translationX(0).setDuration(150).start();
            if (mOpenForeground == mTouchedForeground) {
                mOpenForeground = null;
                mOpenPosition = RecyclerView.NO_POSITION;
            }
        }
    }

    private boolean onTap(MotionEvent e) {
        if (mTouchedPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        if (mOpenForeground != null && mTouchedPosition == mOpenPosition) {
            View row = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            int optionId = optionUnder(row, e);
            closeOpenRow();
            if (optionId != 0 && mSwipeOptionsClickListener != null) {
                mSwipeOptionsClickListener.onSwipeOptionClicked(optionId, mTouchedPosition);
            }
            return true;
        }
        if (mRowClickListener != null) {
            mRowClickListener.onRowClicked(mTouchedPosition);
            return true;
        }
        return false;
    }

    private int optionUnder(View row, MotionEvent e) {
        if (row == null) {
            return 0;
        }
        Rect rect = new Rect();
        for (Integer id : mOptionViews) {
            View option = row.findViewById(id);
            if (option != null && option.getVisibility() == View.VISIBLE && option.getGlobalVisibleRect(rect)
                    && rect.contains((int) e.getRawX(), (int) e.getRawY())) {
                return id;
            }
        }
        return 0;
    }

    /**
     * How far the foreground may slide: the width of the row's visible option views, or of its
     * background view when none of the options is found.
     */
    private int optionsWidth(int position) {
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return 0;
        }
        int width = 0;
        for (Integer id : mOptionViews) {
            View option = holder.itemView.findViewById(id);
            if (option != null && option.getVisibility() == View.VISIBLE) {
                width += option.getWidth();
            }
        }
        if (width == 0) {
            View background = holder.itemView.findViewById(mBackgroundId);
            if (background != null) {
                width = background.getWidth();
            }
        }
        return width;
    }

    private void closeOpenRow() {
        if (mOpenForeground != null) {
            mOpenForeground.animate().translationX(0).setDuration(150).start();
        }
        mOpenForeground = null;
        mOpenPosition = RecyclerView.NO_POSITION;
    }

    public interface OnRowClickListener {
        void onRowClicked(int position);
    }

    public interface OnRowLongClickListener {
        void onRowLongClicked(int position);
    }

    public interface OnSwipeOptionsClickListener {
        void onSwipeOptionClicked(int viewID, int position);
    }
}
