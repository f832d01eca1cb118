/*
 * Fades a view out, then makes it visible and fades it back in, with the two steps chained through
 * an end-of-animation listener.
 */
package com.quarefen.myviettel.login_register_v3.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class Animations {
    /**
     * animation view sliding and fade
     */
    public static void showAndHideView(View view){
        // translationY(0) moves the view back to its laid-out position while alpha drops to zero,
        // and the listener runs only after both have finished.
        view.animate().translationY(0).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Visibility is set before the fade-in so that a hidden view can be seen as its
                // alpha rises back to one.
                view.setVisibility(View.VISIBLE);
                view.animate().alpha(1.0f);
            }
        });
    }

}
