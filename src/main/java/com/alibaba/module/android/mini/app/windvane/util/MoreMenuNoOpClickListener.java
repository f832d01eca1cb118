package com.alibaba.module.android.mini.app.windvane.util;

import android.view.View;

/**
 * Does nothing on click; attaching it makes the view clickable, so it absorbs taps.
 */
class MoreMenuNoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
