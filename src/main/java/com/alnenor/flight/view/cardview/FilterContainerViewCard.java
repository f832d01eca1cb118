/*
 * Slides a card container in and out with two loaded animations, turning show(true/false) requests
 * into animation starts. The card listens to its own animations: the start callback makes it
 * visible and records which direction is running, and the end callback clears both flags and
 * settles the final visibility. show consults those flags and the current visibility so repeated
 * calls don't restart an animation, and it cancels the opposite animation when the direction
 * reverses mid-flight.
 */
package com.alnenor.flight.view.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alnenor.flight.R;

public class FilterContainerViewCard extends CardView implements Animation.AnimationListener {
    /**
     * At most one of isHiding and isShowing is true, and only between an animation's start and end
     * callbacks.
     */
    private boolean isHiding;
    private boolean isShowing;
    private Animation animationOpen;
    private Animation animationHide;

    public FilterContainerViewCard(@NonNull Context context) {
        super(context);
        init();
    }

    public FilterContainerViewCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterContainerViewCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        animationOpen = AnimationUtils.loadAnimation(getContext(), R.anim.trp_flight_anim_sort_move_in);
        animationHide = AnimationUtils.loadAnimation(getContext(), R.anim.trp_flight_anim_sort_move_out);
        animationOpen.setAnimationListener(this);
        animationHide.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The card becomes visible even when the hide animation starts, so it is seen sliding out
        // before it goes.
        setVisibility(VISIBLE);
        isShowing = animation.equals(animationOpen);
        isHiding = animation.equals(animationHide);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The card ends VISIBLE when the open animation finished or is still its current
        // animation; any other ending removes it from layout with GONE.
        setVisibility(animation.equals(animationOpen) || animationOpen.equals(getAnimation()) ? VISIBLE : GONE);
        isHiding = false;
        isShowing = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public void show(boolean isVisible){
        // Skip when already in, or animating towards, the requested state
        if(!(isVisible && isShowing || getVisibility() == VISIBLE && isVisible && !isHiding ||
                !isVisible && isHiding || !isVisible && getVisibility() != VISIBLE)){

            // When the direction reverses, the animation still running is cancelled before the
            // other one starts.
            if(isVisible && isHiding){
                animationHide.cancel();
            }

            if(!isVisible && isShowing){
                animationOpen.cancel();
            }

            clearAnimation();
            startAnimation(isVisible ? animationOpen : animationHide);
        }
    }
}
