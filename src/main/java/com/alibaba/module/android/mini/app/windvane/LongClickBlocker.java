/*
 * Consumes every long click by returning true, so default handling never runs.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.view.View;

class LongClickBlocker
        implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
