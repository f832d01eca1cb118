/*
 * Routes clicks to one of three static handlers on FormItemEditTextTech, chosen by the selector
 * fixed at construction.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.view.View;

// Forwards clicks to a FormItemEditTextTech handler chosen by selector
public final class FormItemEditTextTechClickListener implements View.OnClickListener {
    public final FormItemEditTextTech target;
    public final int selector;

    @Override
    public final void onClick(View v) {
        // Selector meanings are swapped relative to FormItemEditTextSearchGreenClickListener: here
        // 0 requests focus and 1 clears the text, and anything else performs the click.
        switch(this.selector) {
            case 0: {
                FormItemEditTextTech.forwardRequestFocus(target, v);
                return;
            }
            case 1: {
                FormItemEditTextTech.forwardClearText(target, v);
                return;
            }
        }
        FormItemEditTextTech.forwardPerformClick(target, v);
    }

    public FormItemEditTextTechClickListener(FormItemEditTextTech target, int id) {
        this.selector = id;
        this.target = target;
    }
}
