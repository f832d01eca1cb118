/*
 * Passes input-mask value changes to FormItemEditTextSearchGreen: selector 0 calls the masked-text
 * handler, and the target plus all three callback arguments go through unchanged.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

// Forwards mask value changes to a FormItemEditTextSearchGreen handler chosen by selector
public final class FormItemEditTextSearchGreenValueListener implements MaskedTextChangedListener.ValueListener {
    public final FormItemEditTextSearchGreen target;
    public final int selector;

    @Override
    public final void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
        // No other case exists, so selector 1 or any other non-zero id takes the plain
        // text-changed handler below.
        switch(this.selector) {
            case 0: {
                FormItemEditTextSearchGreen.forwardMaskedTextChanged(target, maskFilled, extractedValue, formattedValue);
                return;
            }
        }
        FormItemEditTextSearchGreen.forwardTextChanged(target, maskFilled, extractedValue, formattedValue);
    }

    public FormItemEditTextSearchGreenValueListener(FormItemEditTextSearchGreen target, int id) {
        this.selector = id;
        this.target = target;
    }
}
