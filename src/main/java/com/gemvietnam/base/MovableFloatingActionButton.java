package com.gemvietnam.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button the user can drag anywhere inside its parent. A touch that moves less
 * than the touch slop is a click. The tool tip view, when set, keeps its offset to the button while
 * it is dragged.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    private float downRawX;
    private float downRawY;
    private float dX;
    private float dY;
    private View viewToolTip;
    private float toolTipDX;
    private float toolTipDY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    public void setViewToolTip(View viewToolTip) {
        this.viewToolTip = viewToolTip;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                if (viewToolTip != null) {
                    toolTipDX = viewToolTip.getX() - view.getX();
                    toolTipDY = viewToolTip.getY() - view.getY();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) view.getParent();
                if (parent == null) {
                    return true;
                }
                float newX = Math.max(0, Math.min(parent.getWidth() - view.getWidth(), event.getRawX() + dX));
                float newY = Math.max(0, Math.min(parent.getHeight() - view.getHeight(), event.getRawY() + dY));
                view.setX(newX);
                view.setY(newY);
                if (viewToolTip != null) {
                    viewToolTip.setX(newX + toolTipDX);
                    viewToolTip.setY(newY + toolTipDY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getRawX() - downRawX) < slop && Math.abs(event.getRawY() - downRawY) < slop) {
                    return performClick();
                }
                return true;
            default:
                return false;
        }
    }
}
