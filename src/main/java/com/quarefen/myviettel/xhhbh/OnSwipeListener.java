package com.quarefen.myviettel.xhhbh;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets the user swipe a view sideways to dismiss it. A swipe past half the view's width, or a
 * quick fling, slides the view out and reports it with the token; a shorter drag springs back.
 */
public class OnSwipeListener implements View.OnTouchListener {

    /**
     * canDismiss is asked before a swipe starts; onDismiss runs after the view has slid out.
     */
    public interface DismissCallbacks {
        boolean canDismiss(Object token);

        void onDismiss(View view, Object token);
    }

    private final View view;
    private final Object token;
    private final DismissCallbacks callbacks;
    private final int slop;
    private final int minFlingVelocity;
    private final long animationTime;
    private float downX;
    private float translationX;
    private boolean swiping;
    private VelocityTracker velocityTracker;

    public OnSwipeListener(View view, Object token, DismissCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        this.slop = vc.getScaledTouchSlop();
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        this.animationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = token;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.offsetLocation(translationX, 0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                if (callbacks.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }
                return false;
            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    break;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                if (Math.abs(deltaX) > slop) {
                    swiping = true;
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    translationX = deltaX;
                    view.setTranslationX(deltaX);
                    view.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / view.getWidth())));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }
                float deltaX = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                boolean dismiss = false;
                boolean dismissRight = false;
                if (Math.abs(deltaX) > view.getWidth() / 2f && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= Math.abs(velocityX) && swiping && (velocityX < 0) == (deltaX < 0)) {
                    dismiss = true;
                    dismissRight = velocityX > 0;
                }
                if (dismiss) {
                    view.animate().translationX(dismissRight ? view.getWidth() : -view.getWidth()).alpha(0)
                            .setDuration(animationTime).withEndAction(() -> callbacks.onDismiss(view, token));
                } else if (swiping) {
                    view.animate().translationX(0).alpha(1).setDuration(animationTime);
                }
                resetTracking();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker == null) {
                    break;
                }
                view.animate().translationX(0).alpha(1).setDuration(animationTime);
                resetTracking();
                break;
            default:
                break;
        }
        return false;
    }

    private void resetTracking() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        translationX = 0;
        downX = 0;
        swiping = false;
    }
}
