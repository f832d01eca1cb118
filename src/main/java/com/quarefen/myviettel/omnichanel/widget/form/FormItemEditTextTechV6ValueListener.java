/*
 * Forwards input-mask value changes to FormItemEditTextTechV6, choosing invokeEditTextListener4
 * for selector 0 and invokeEditTextListener5 otherwise; the arguments pass through unchanged.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

// Forwards mask value changes to a FormItemEditTextTechV6 handler chosen by selector
public final class FormItemEditTextTechV6ValueListener implements MaskedTextChangedListener.ValueListener {
    public final FormItemEditTextTechV6 target;
    public final int selector;

    @Override
    public final void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
        switch(this.selector) {
            case 0: {
                FormItemEditTextTechV6.invokeEditTextListener4(target, maskFilled, extractedValue, formattedValue);
                return;
            }
        }
        // Reached for every non-zero selector, such as 1, since the switch returns only from case
        // 0.
        FormItemEditTextTechV6.invokeEditTextListener5(target, maskFilled, extractedValue, formattedValue);
    }

    public FormItemEditTextTechV6ValueListener(FormItemEditTextTechV6 target, int id) {
        this.selector = id;
        this.target = target;
    }
}
