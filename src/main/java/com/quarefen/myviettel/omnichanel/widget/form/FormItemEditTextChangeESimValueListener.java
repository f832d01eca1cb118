/*
 * Adapts the input-mask library's value callback to a FormItemEditTextChangeESim. The target and
 * selector are fixed at construction, and each onTextChanged call passes its three arguments
 * straight to one of two static handlers on that class.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

// Forwards mask value changes to a FormItemEditTextChangeESim handler chosen by selector
public final class FormItemEditTextChangeESimValueListener implements MaskedTextChangedListener.ValueListener {
    public final FormItemEditTextChangeESim target;
    public final int selector;

    @Override
    public final void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
        switch(this.selector) {
            case 0: {
                FormItemEditTextChangeESim.onYearFormatTextChanged(target, maskFilled, extractedValue, formattedValue);
                return;
            }
        }
        // Every selector except 0 lands here, so an unknown id reaches the day handler rather than
        // failing.
        FormItemEditTextChangeESim.onDayFormatTextChanged(target, maskFilled, extractedValue, formattedValue);
    }

    public FormItemEditTextChangeESimValueListener(FormItemEditTextChangeESim target, int id) {
        this.selector = id;
        this.target = target;
    }
}
