/*
 * Back-key handler for the app-more dialog. While the ll_mini_app_more panel is visible, a back
 * press slides the panel out and is consumed, so the dialog stays open. The panel's visibility,
 * set by ShowAboutMenuClickListener and HideAboutMenuClickListener, is the only state it reads.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alibaba.module.android.mini.app.windvane.R;

class AboutMenuBackKeyListener implements DialogInterface.OnKeyListener {
    public final Dialog dialog;

    public AboutMenuBackKeyListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.dialog.findViewById(R.id.ll_mini_app_more).getVisibility() == View.VISIBLE) {
                this.dialog.findViewById(R.id.ll_mini_app_more).setVisibility(View.INVISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this.dialog.getContext(), R.anim.mini_app_out_bottom_anim);
                this.dialog.findViewById(R.id.ll_mini_app_more).startAnimation(animation);
                return true;
            }
        }

        // Returning false for other keys, or for back with the panel hidden, leaves the key to the
        // dialog, which cancels itself on back as usual.
        return false;
    }
}
