/*
 * Animation that morphs a Circle by linear interpolation, starting from the values the Circle has
 * when the animation is built and moving toward targets picked by mode. It writes the results into
 * the Circle's fields each frame.
 */
package com.obritec.sdk.view;

import android.graphics.Color;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CircleAnimation extends Animation {

    private Circle circle;

    private float initialHeight;
    private float currentWidth;
    private float initialWidth;
    private float startWidth;
    private float startHeight;
    private float startRadius;
    private int mode;

    /**
     * Snapshots the start shape and the view's size here, so it should be built after layout; a
     * view measured at 0 would make mode 1 grow toward zero.
     */
    public CircleAnimation(Circle circle, int mode) {
        this.startRadius = circle.radius;
        this.startWidth = circle.width;
        this.startHeight = circle.height;
        this.initialWidth = circle.getWidth();
        this.currentWidth = circle.getWidth();
        this.initialHeight = circle.getHeight();
        this.circle = circle;
        this.mode = mode;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        float newRadius;
        float newWidth;
        float newHeight;
        int newColor;

        // mode 1 grows toward the view's size, other modes shrink back to the 60x10 bar
        switch (mode) {
            case 1:
                // Linear step from start to target: with start width 60, a 300-wide view and
                // interpolatedTime 0.5, the width becomes 180.
                newRadius = (initialWidth - startRadius) * interpolatedTime + startRadius;
                newWidth = (currentWidth - startWidth) * interpolatedTime + startWidth;
                newHeight = (initialHeight - startHeight) * interpolatedTime + startHeight;
                // The color is set in full from the first frame; only radius, width and height are
                // interpolated.
                newColor = Color.parseColor("#666666");
                break;
            case 2:
                newRadius = (0 - startRadius) * interpolatedTime + startRadius;
                newWidth = (60 - startWidth) * interpolatedTime + startWidth;
                newHeight = (10 - startHeight) * interpolatedTime + startHeight;
                newColor = Color.parseColor("#009688");
                break;
            default:
                newRadius = (0 - startRadius) * interpolatedTime + startRadius;
                newWidth = (60 - startWidth) * interpolatedTime + startWidth;
                newHeight = (10 - startHeight) * interpolatedTime + startHeight;
                newColor = Color.GRAY;
        }


        // Writes this frame's values into the Circle; they take effect on its next onDraw, which
        // centers the new size.
        Circle c = this.circle;
        c.color = newColor;
        c.radius = newRadius;
        c.width = newWidth;
        c.height = newHeight;
        c.requestLayout();
    }
}
