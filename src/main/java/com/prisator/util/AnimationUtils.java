/*
 * Animates a view from one position and size to another by combining a translate and a scale
 * animation in one AnimationSet. Callers fill a MoveViewModel through its setters, including the
 * view, then pass it to moveViewWithScale. That method reads every field and starts the set on the
 * view. When isReserved is true, ReverseInterpolator runs the set from its end state back to its
 * start.
 */
package com.prisator.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public final class AnimationUtils {

    /**
     * A plain holder with no checks. The view must be set before moveViewWithScale is called,
     * because that method calls startAnimation on it.
     */
    public static class MoveViewModel {

        View view;
        float fromX;
        float toX;
        float fromY;
        float toY;
        int fromWidth;
        int fromHeight;
        int toWidth;
        int toHeight;
        Animation.AnimationListener animationListener;
        //if true, the animation plays reversed with a shorter duration.
        boolean isReserved = false;

        public void setAnimationListener(Animation.AnimationListener animationListener) {
            this.animationListener = animationListener;
        }

        public void setFromAndXY(float fromX, float fromY) {
            this.fromX = fromX;
            this.fromY = fromY;
        }

        public void setFromWidthHeight(int fromWidth, int fromHeight) {
            this.fromWidth = fromWidth;
            this.fromHeight = fromHeight;
        }

        public void setToWidthHeight(int toWidth, int toHeight) {
            this.toWidth = toWidth;
            this.toHeight = toHeight;
        }

        public void setToXAndY(float toX, float toY) {
            this.toX = toX;
            this.toY = toY;
        }

        public void setV(View view) {
            this.view = view;
        }

    }

    private AnimationUtils () {}

    public static void moveViewWithScale(MoveViewModel moveViewModel) {
        int duration = 400;
        if (moveViewModel.isReserved) {
            duration = 300;
        }
        // Because the interpolator is shared, the one set on the AnimationSet when isReserved is
        // true drives both child animations.
        AnimationSet animationSet = new AnimationSet(/* shareInterpolator= */ true);
        //move
        Animation translateAnimation = new TranslateAnimation(moveViewModel.fromX, moveViewModel.toX, moveViewModel.fromY, moveViewModel.toY);
        translateAnimation.setDuration(duration);

        //scale
        float scaleWidth = (float) moveViewModel.toWidth / (float) moveViewModel.fromWidth;
        float scaleHeight = (float) moveViewModel.toHeight / (float) moveViewModel.fromHeight;
        // ABSOLUTE pivot values are in pixels, so the scale pivots at half a pixel from the view's
        // top-left corner.
        Animation scaleAnimation = new ScaleAnimation(
                1, scaleWidth,
                1, scaleHeight,
                Animation.ABSOLUTE, 0.5f,
                Animation.ABSOLUTE, 0.5f);
        scaleAnimation.setDuration(duration);

        //add to animationSet
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        //play the animation reversed when isReserved is set
        if (moveViewModel.isReserved) {
            animationSet.setInterpolator(new ReverseInterpolator());
        }

        //set listener
        animationSet.setAnimationListener(moveViewModel.animationListener);
        moveViewModel.view.startAnimation(animationSet);
    }

    public static class ReverseInterpolator implements Interpolator {

        public ReverseInterpolator() {

        }

        @Override
        public float getInterpolation(float v) {
            // For inputs from 0 to 1 this returns 1 minus the input, so 0 maps to 1 and 1 maps to
            // 0. The animation therefore starts at its end values and finishes at its start
            // values.
            return Math.abs(v - 1f);
        }
    }
}
