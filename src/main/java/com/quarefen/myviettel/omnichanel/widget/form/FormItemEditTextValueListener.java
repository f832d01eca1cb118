/*
 * Forwards input-mask value changes to FormItemEditText, picking forwardMaskedTextChanged for
 * selector 0 and forwardTextChanged for every other value, with the arguments passed on as
 * received.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

// Forwards mask value changes to a FormItemEditText handler chosen by selector
public final class FormItemEditTextValueListener implements MaskedTextChangedListener.ValueListener {
    public final FormItemEditText target;
    public final int selector;

    @Override
    public final void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
        switch(this.selector) {
            case 0: {
                FormItemEditText.forwardMaskedTextChanged(target, maskFilled, extractedValue, formattedValue);
                return;
            }
        }
        // This is the fallback route; the switch returns early only for selector 0.
        FormItemEditText.forwardTextChanged(target, maskFilled, extractedValue, formattedValue);
    }

    public FormItemEditTextValueListener(FormItemEditText target, int id) {
        this.selector = id;
        this.target = target;
    }
}
