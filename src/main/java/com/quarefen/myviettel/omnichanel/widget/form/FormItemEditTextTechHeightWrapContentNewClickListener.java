/*
 * Routes clicks to FormItemEditTextTechHeightWrapContentNew by selector: 0 goes to
 * invokeInitAttribute0, 1 to invokeInitAttribute1, and every other value to invokeInitAttribute2,
 * each receiving the target and the clicked view.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.view.View;

// Forwards clicks to a FormItemEditTextTechHeightWrapContentNew handler chosen by selector
public final class FormItemEditTextTechHeightWrapContentNewClickListener implements View.OnClickListener {
    public final FormItemEditTextTechHeightWrapContentNew target;
    public final int selector;

    @Override
    public final void onClick(View v) {
        switch(this.selector) {
            case 0: {
                FormItemEditTextTechHeightWrapContentNew.invokeInitAttribute0(target, v);
                return;
            }
            case 1: {
                FormItemEditTextTechHeightWrapContentNew.invokeInitAttribute1(target, v);
                return;
            }
        }
        // This is the default branch, so a selector of 2 and a stray value such as 7 behave the
        // same.
        FormItemEditTextTechHeightWrapContentNew.invokeInitAttribute2(target, v);
    }

    public FormItemEditTextTechHeightWrapContentNewClickListener(FormItemEditTextTechHeightWrapContentNew target, int id) {
        this.selector = id;
        this.target = target;
    }
}
