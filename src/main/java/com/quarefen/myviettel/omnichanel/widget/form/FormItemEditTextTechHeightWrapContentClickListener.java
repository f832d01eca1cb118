/*
 * Routes clicks to a FormItemEditTextTechHeightWrapContent handler: selector 0 requests focus on
 * the edit field, 1 clears its text, and any other value performs the edit click.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.view.View;

// Forwards clicks to a FormItemEditTextTechHeightWrapContent handler chosen by selector
public final class FormItemEditTextTechHeightWrapContentClickListener implements View.OnClickListener {
    public final FormItemEditTextTechHeightWrapContent target;
    public final int selector;

    @Override
    public final void onClick(View v) {
        switch(this.selector) {
            case 0: {
                FormItemEditTextTechHeightWrapContent.requestEditFocus(target, v);
                return;
            }
            case 1: {
                FormItemEditTextTechHeightWrapContent.clearText(target, v);
                return;
            }
        }
        // An id outside 0 and 1 is not rejected; it silently takes this click path, so a wrong id
        // shows up only as unexpected behaviour.
        FormItemEditTextTechHeightWrapContent.performEditClick(target, v);
    }

    public FormItemEditTextTechHeightWrapContentClickListener(FormItemEditTextTechHeightWrapContent target, int id) {
        this.selector = id;
        this.target = target;
    }
}
