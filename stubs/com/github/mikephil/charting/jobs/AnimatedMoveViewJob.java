// Stand-in for com.github.mikephil.charting.jobs.AnimatedMoveViewJob (MPAndroidChart, not served; members named as in
// MPAndroidChart): moves a chart's view from one value to another over the run of animator. Taken from pool
// (pool.get()). Fields: viewPortHandler, xValue/yValue target value, transformer, view the chart view, xOrigin/yOrigin
// starting value.
package com.github.mikephil.charting.jobs;

import android.animation.ValueAnimator;
import android.view.View;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayDeque;

public class AnimatedMoveViewJob implements Runnable {

    public static final class Pool {
        private final ArrayDeque<AnimatedMoveViewJob> free = new ArrayDeque<>();

        public synchronized AnimatedMoveViewJob get() {
            AnimatedMoveViewJob job = free.poll();
            return job != null ? job : new AnimatedMoveViewJob();
        }

        synchronized void recycle(AnimatedMoveViewJob job) {
            if (free.size() < 4) {
                free.push(job);
            }
        }
    }

    public static final Pool pool = new Pool();

    public ViewPortHandler viewPortHandler;
    public float xValue;
    public float yValue;
    public Transformer transformer;
    public View view;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public float xOrigin;
    public float yOrigin;

    AnimatedMoveViewJob() {
        animator.addUpdateListener(animation -> {
            float phase = (float) animation.getAnimatedValue();
            float[] point = {xOrigin + (xValue - xOrigin) * phase, yOrigin + (yValue - yOrigin) * phase};
            transformer.pointValuesToPixel(point);
            viewPortHandler.centerViewPort(point, view);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                pool.recycle(AnimatedMoveViewJob.this);
            }
        });
    }

    @Override
    public void run() {
        animator.start();
    }
}
