/*
 * Plays a combined move-and-resize animation on a view. A caller fills a MoveViewModel through its
 * setters, then passes it to moveViewWithScale, which builds a scale and a translate animation
 * with one shared duration and runs them together. When isReserved is set, the run takes 300 ms
 * instead of 400 ms and uses ReverseInterpolator.
 */
package com.minedor.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public final class AnimationUtils {

    private AnimationUtils() {
    }

    public static void moveViewWithScale(MoveViewModel model){
        int duration = model.isReserved ? 300 : 400;

        // Passing true makes both child animations share the set's interpolator, so the
        // ReverseInterpolator set below drives both the scale and the translation.
        AnimationSet animationSet = new AnimationSet(true);

        TranslateAnimation translateAnimation = new TranslateAnimation(model.fromX, model.toX, model.fromY, model.toY);
        translateAnimation.setDuration(duration);

        // Scale factors are the target size over the start size; for example, a width going from
        // 200 to 100 gives 0.5. A zero start size yields an infinite or NaN factor.
        float xScale = (float) model.toWidth / model.fromWidth;
        float yScale = (float) model.toHeight / model.fromHeight;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, xScale, 1.0f, yScale, Animation.ABSOLUTE, 0.5f, Animation.ABSOLUTE, 0.5f);
        scaleAnimation.setDuration(duration);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);

        if (model.isReserved){
            animationSet.setInterpolator(new ReverseInterpolator());
        }
        animationSet.setAnimationListener(model.animationListener);

        model.view.startAnimation(animationSet);
    }

    public static class MoveViewModel{
        View view;
        float fromX;
        float fromY;
        float toX;
        float toY;
        int fromHeight;
        int fromWidth;
        int toHeight;
        int toWidth;
        Animation.AnimationListener animationListener;
        boolean isReserved = false;

        public void setAnimationListener(Animation.AnimationListener animationListener) {
            this.animationListener = animationListener;
        }

        public void setFromAndXY(float fromX, float fromY) {
            this.fromX = fromX;
            this.fromY = fromY;
        }

        public void setFromWidthHeight(int fromWidth, int fromHeight) {
            this.fromHeight = fromHeight;
            this.fromWidth = fromWidth;
        }

        public void setToWidthHeight(int toWidth, int toHeight) {
            this.toHeight = toHeight;
            this.toWidth = toWidth;
        }

        public void setToXAndY(float toX, float toY) {
            this.toX = toX;
            this.toY = toY;
        }

        public void setV(View view) {
            this.view = view;
        }
    }

    public static class ReverseInterpolator implements Interpolator{

        @Override
        public float getInterpolation(float input) {
            // Maps progress t to 1 - t for inputs in 0..1, so 0.25 becomes 0.75 and the animation
            // runs from its end state back to its start.
            return Math.abs(input-1.0f);
        }
    }

}
