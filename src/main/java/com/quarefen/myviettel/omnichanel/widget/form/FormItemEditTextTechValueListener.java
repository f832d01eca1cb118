/*
 * Forwards input-mask value changes to FormItemEditTextTech: selector 0 calls
 * forwardMaskedTextChanged and any other value calls forwardTextChanged, passing the target and
 * the three callback arguments.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

// Forwards mask value changes to a FormItemEditTextTech handler chosen by selector
public final class FormItemEditTextTechValueListener implements MaskedTextChangedListener.ValueListener {
    public final FormItemEditTextTech target;
    public final int selector;

    @Override
    public final void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
        switch(this.selector) {
            case 0: {
                FormItemEditTextTech.forwardMaskedTextChanged(target, maskFilled, extractedValue, formattedValue);
                return;
            }
        }
        // The switch returns only for 0, so every other selector falls through to this call.
        FormItemEditTextTech.forwardTextChanged(target, maskFilled, extractedValue, formattedValue);
    }

    public FormItemEditTextTechValueListener(FormItemEditTextTech target, int id) {
        this.selector = id;
        this.target = target;
    }
}
