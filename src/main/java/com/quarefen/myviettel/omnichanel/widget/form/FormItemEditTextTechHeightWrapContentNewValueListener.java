/*
 * Forwards input-mask value changes to FormItemEditTextTechHeightWrapContentNew. The selector
 * given at construction picks invokeEditTextListener4 for 0 and invokeEditTextListener5 for
 * anything else, and the mask-filled flag, extracted value and formatted value are passed on
 * unchanged.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

// Forwards mask value changes to a FormItemEditTextTechHeightWrapContentNew handler chosen by selector
public final class FormItemEditTextTechHeightWrapContentNewValueListener implements MaskedTextChangedListener.ValueListener {
    public final FormItemEditTextTechHeightWrapContentNew target;
    public final int selector;

    @Override
    public final void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
        // Only 0 is matched; selector 1, for example, skips the switch and reaches
        // invokeEditTextListener5.
        switch(this.selector) {
            case 0: {
                FormItemEditTextTechHeightWrapContentNew.invokeEditTextListener4(target, maskFilled, extractedValue, formattedValue);
                return;
            }
        }
        FormItemEditTextTechHeightWrapContentNew.invokeEditTextListener5(target, maskFilled, extractedValue, formattedValue);
    }

    public FormItemEditTextTechHeightWrapContentNewValueListener(FormItemEditTextTechHeightWrapContentNew target, int id) {
        this.selector = id;
        this.target = target;
    }
}
