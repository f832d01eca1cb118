/*
 * Adapts a View click to a FixLineDetailFragment callback picked once by the constructor's mode.
 * Mode 0 goes to the cancel-success handler and any other value goes to the result handler, with
 * the clicked view passed through.
 */
package com.quarefen.myviettel.fix_line_2019.detail;

import android.view.View;

public final class FixLineDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final FixLineDetailFragment fragment;

    public FixLineDetailClickListener(FixLineDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // mode selects which fragment callback handles the click
        switch(this.mode) {
            case 0:
                this.fragment.onCancelSuccessButton(view);
                break;
            default:
                this.fragment.onResultButton(view);
        }
    }
}
