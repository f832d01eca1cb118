/*
 * Back-arrow handler in the add-favorite dialog's more panel. It hides ll_mini_app_more and slides
 * it out, undoing ShowMoreMenuClickListener.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alibaba.module.android.mini.app.windvane.R;

class HideMoreMenuClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public HideMoreMenuClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The panel is made invisible first. A child with an animation attached is still drawn, so
        // the slide-out plays and the panel is hidden when it ends.
        this.dialog.findViewById(R.id.ll_mini_app_more).setVisibility(View.INVISIBLE);
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.mini_app_out_bottom_anim);
        this.dialog.findViewById(R.id.ll_mini_app_more).startAnimation(animation);
    }
}
