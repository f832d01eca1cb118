/*
 * Static fade helpers. hideView fades the alpha to 0 and sets GONE when the animation ends.
 * showView makes the view visible at alpha 0 and fades it in.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewAnimation {

    public static void hideView(View view) {
        view.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });

    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        // Clearing the listener keeps an earlier hideView listener on the same view's animator
        // from setting GONE after this fade-in ends.
        view.animate().alpha(1f).setListener(null);
    }
}
