/*
 * Routes clicks to FormItemEditTextTechV6 by selector: 0 calls invokeInitAttribute0, 1 calls
 * invokeInitAttribute1, and any other value calls invokeInitAttribute2, each with the target and
 * the clicked view.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.view.View;

// Forwards clicks to a FormItemEditTextTechV6 handler chosen by selector
public final class FormItemEditTextTechV6ClickListener implements View.OnClickListener {
    public final FormItemEditTextTechV6 target;
    public final int selector;

    @Override
    public final void onClick(View v) {
        switch(this.selector) {
            case 0: {
                FormItemEditTextTechV6.invokeInitAttribute0(target, v);
                return;
            }
            case 1: {
                FormItemEditTextTechV6.invokeInitAttribute1(target, v);
                return;
            }
        }
        // Catches all remaining selectors, so ids of 2 and above are not rejected.
        FormItemEditTextTechV6.invokeInitAttribute2(target, v);
    }

    public FormItemEditTextTechV6ClickListener(FormItemEditTextTechV6 target, int id) {
        this.selector = id;
        this.target = target;
    }
}
