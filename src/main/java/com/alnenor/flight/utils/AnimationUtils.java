package com.alnenor.flight.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.alnenor.flight.ui.base.listener.OnActionListener;

/**
 * Opens and closes a view by animating its height. The listener forms report the end of the
 * animation: ACTION_COLLAPSED once closed, ACTION_EXPANDED once open.
 */
public class AnimationUtils {
    public static final int ACTION_COLLAPSED = 245;
    public static final int ACTION_EXPANDED = 987;
    private static final long DURATION = 200L;

    public static void expandView(View view) {
        expandView(view, null);
    }

    /**
     * Shows the view and grows it from 0 to the height its content wants at the parent's width.
     */
    public static void expandView(View view, OnActionListener listener) {
        int parentWidth = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
        view.measure(parentWidth > 0 ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, targetHeight, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
                if (listener != null) listener.onAction(ACTION_EXPANDED);
            }
        });
    }

    public static void collapseView(View view) {
        collapseView(view, null);
    }

    /**
     * Shrinks the view from its height to 0, then hides it.
     */
    public static void collapseView(View view, OnActionListener listener) {
        animateHeight(view, view.getMeasuredHeight(), 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (listener != null) listener.onAction(ACTION_COLLAPSED);
            }
        });
    }

    private static void animateHeight(View view, int from, int to, AnimatorListenerAdapter endListener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(endListener);
        animator.start();
    }
}
