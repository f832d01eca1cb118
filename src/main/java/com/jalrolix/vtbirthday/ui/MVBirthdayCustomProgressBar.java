/*
 * Provides a loading indicator: a layout whose circle spins with a repeating rotation from the
 * moment it is built. Hiding takes two steps. A non-VISIBLE setVisibility marks stopAnimation and
 * plays the out animation on the whole view; when that ends, the listener cancels the rotation and
 * calls setVisibility(GONE) again, which now really hides it. Showing clears the flag and restarts
 * the rotation.
 */
package com.jalrolix.vtbirthday.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalrolix.vtbirthday.R;

public class MVBirthdayCustomProgressBar extends LinearLayout {

    View loaderCircle;
    Animation rotation, animationOut;
    /**
     * True once a hide has begun; while it is true, a non-VISIBLE setVisibility is applied at once
     * instead of starting the out animation.
     */
    boolean stopAnimation = false;

    Animation.AnimationListener listener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // If the view was shown again before the out animation ended, the flag is false and
            // the end is ignored, so the view stays visible.
            if (!stopAnimation) {
                return;
            }
            rotation.cancel();
            // The final state is always GONE, even when INVISIBLE was asked for.
            setVisibility(GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    public MVBirthdayCustomProgressBar(Context context) {
        super(context);
        rotation = AnimationUtils.loadAnimation(context, R.anim.bd_rotation_repeat);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.bd_animation_progress_out);
        // Only the out animation has this listener, so only its end can finish a hide.
        animationOut.setAnimationListener(listener);

        inflate(context, R.layout.bd_custom_progress_bar, this);
        loaderCircle = findViewById(R.id.loader_circle);

        // Each constructor does the same setup and starts the rotation at once, so the loader
        // spins as soon as it exists.
        runAnimation();
    }

    public MVBirthdayCustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rotation = AnimationUtils.loadAnimation(context, R.anim.bd_rotation_repeat);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.bd_animation_progress_out);
        animationOut.setAnimationListener(listener);

        inflate(context, R.layout.bd_custom_progress_bar, this);
        loaderCircle = findViewById(R.id.loader_circle);

        runAnimation();
    }

    public MVBirthdayCustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rotation = AnimationUtils.loadAnimation(context, R.anim.bd_rotation_repeat);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.bd_animation_progress_out);
        animationOut.setAnimationListener(listener);

        inflate(context, R.layout.bd_custom_progress_bar, this);
        loaderCircle = findViewById(R.id.loader_circle);

        runAnimation();
    }


    /*-----SetLoaderCircle Start Animation -----*/
    private void runAnimation() {
        loaderCircle.startAnimation(rotation);
    }

    @Override
    public void setVisibility(int visibility) {
        if(visibility == View.VISIBLE){
            super.setVisibility(visibility);
            stopAnimation = false;
            runAnimation();
        }else{
            // The listener's own GONE call comes through here, and so does a second hide request
            // made while the out animation runs.
            if(stopAnimation){
                super.setVisibility(visibility);
            }else{
                stopAnimation = true;
                startAnimationOut();
            }
        }
    }

    /**
     * restart the loader animation
     */
    public void startAnimation(){
        // Restarts the rotation without touching visibility.
        stopAnimation = false;
        runAnimation();
    }

    /**
     * start animation out
     */
    public void startAnimationOut(){
        // This is View.startAnimation(Animation) on the whole layout, not the no-argument method
        // above.
        startAnimation(animationOut);
    }
}
