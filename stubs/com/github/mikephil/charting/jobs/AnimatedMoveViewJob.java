// Stand-in for com.github.mikephil.charting.jobs.AnimatedMoveViewJob (MPAndroidChart, not served; the app uses its
// shrunk names): moves a chart's view from one value to another over the run of animator h. Taken from pool k (k.b()).
// Fields: c view port, d/e target x/y value, f transformer, g chart view, i/j starting x/y value.
package com.github.mikephil.charting.jobs;

import android.animation.ValueAnimator;
import android.view.View;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayDeque;

public class AnimatedMoveViewJob implements Runnable {

    public static final class Pool {
        private final ArrayDeque<AnimatedMoveViewJob> free = new ArrayDeque<>();

        public synchronized AnimatedMoveViewJob b() {
            AnimatedMoveViewJob job = free.poll();
            return job != null ? job : new AnimatedMoveViewJob();
        }

        synchronized void recycle(AnimatedMoveViewJob job) {
            if (free.size() < 4) {
                free.push(job);
            }
        }
    }

    public static final Pool k = new Pool();

    public ViewPortHandler c;
    public float d;
    public float e;
    public Transformer f;
    public View g;
    public final ValueAnimator h = ValueAnimator.ofFloat(0f, 1f);
    public float i;
    public float j;

    AnimatedMoveViewJob() {
        h.addUpdateListener(animation -> {
            float phase = (float) animation.getAnimatedValue();
            float[] point = {i + (d - i) * phase, j + (e - j) * phase};
            f.pointValuesToPixel(point);
            c.centerViewPort(point, g);
        });
        h.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                k.recycle(AnimatedMoveViewJob.this);
            }
        });
    }

    @Override
    public void run() {
        h.start();
    }
}
