/*
 * Click handler that finishes the MiniAppActivity it was built with; used as the other action of
 * the old-style favorites dialog.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    public final MiniAppActivity activity;

    public FinishClickListener(MiniAppActivity miniAppActivity) {
        this.activity = miniAppActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
