package com.quarefen.myviettel.modem.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that reports taps on its compound drawables. A tap inside the bounds of the right or
 * left drawable goes to the listener with that position and is consumed; any other tap is handled
 * as usual.
 */
public class DrawableRightClickTextView extends AppCompatTextView {
    private DrawableClickListener drawableClickListener;

    public DrawableRightClickTextView(Context context) {
        super(context);
    }

    public DrawableRightClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableRightClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableClickListener(DrawableClickListener drawableClickListener) {
        this.drawableClickListener = drawableClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawableClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] drawables = getCompoundDrawables();
            Drawable right = drawables[2];
            if (right != null && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                drawableClickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                return true;
            }
            Drawable left = drawables[0];
            if (left != null && event.getX() <= getPaddingLeft() + left.getBounds().width()) {
                drawableClickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public interface DrawableClickListener {
        enum DrawablePosition {LEFT, RIGHT}

        void onClick(DrawablePosition target);
    }
}
