/*
 * Routes clicks to one of three static handlers on FormItemEditTextSearchGreen, picked by the
 * selector given at construction; the clicked view is passed through.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.view.View;

// Forwards clicks to a FormItemEditTextSearchGreen handler chosen by selector
public final class FormItemEditTextSearchGreenClickListener implements View.OnClickListener {
    public final FormItemEditTextSearchGreen target;
    public final int selector;

    @Override
    public final void onClick(View v) {
        switch(this.selector) {
            case 0: {
                FormItemEditTextSearchGreen.forwardClearText(target, v);
                return;
            }
            case 1: {
                FormItemEditTextSearchGreen.forwardRequestFocus(target, v);
                return;
            }
        }
        // This is the fallback for any selector other than 0 and 1, so ids 2 and -1 both reach the
        // perform-click handler.
        FormItemEditTextSearchGreen.forwardPerformClick(target, v);
    }

    public FormItemEditTextSearchGreenClickListener(FormItemEditTextSearchGreen target, int id) {
        this.selector = id;
        this.target = target;
    }
}
