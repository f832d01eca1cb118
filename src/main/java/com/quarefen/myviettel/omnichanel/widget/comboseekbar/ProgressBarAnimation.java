/*
 * Animates a ProgressBar between two values: on each frame the interpolated time is mapped
 * linearly from the start value to the end value, and the result is set as the bar's progress.
 */
package com.quarefen.myviettel.omnichanel.widget.comboseekbar;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {
    private ProgressBar mProgressBar;
    private float mFrom;
    private float mTo;

    public ProgressBarAnimation(final ProgressBar progressBar, final float from, final float to) {
        super();
        this.mProgressBar = progressBar;
        this.mFrom = from;
        this.mTo = to;
    }

    @Override
    public void applyTransformation(final float interpolatedTime, final Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // linear interpolation between mFrom and mTo
        final float value = (mTo - mFrom) * interpolatedTime + mFrom;
        // The cast truncates, so animating from 0 to 50 sets 25 at time 0.5 and 49 at time 0.99;
        // 50 is reached only on the final frame at time 1.0.
        mProgressBar.setProgress((int) value);
    }
}
