/*
 * Forwards input-mask value changes to FormItemEditTextTechHeightWrapContent: selector 0 reaches
 * notifyMaskTextChanged and any other value reaches notifyTextChanged, each getting the target and
 * the three callback arguments as received.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

// Forwards mask value changes to a FormItemEditTextTechHeightWrapContent handler chosen by selector
public final class FormItemEditTextTechHeightWrapContentValueListener implements MaskedTextChangedListener.ValueListener {
    public final FormItemEditTextTechHeightWrapContent target;
    public final int selector;

    @Override
    public final void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
        switch(this.selector) {
            case 0: {
                FormItemEditTextTechHeightWrapContent.notifyMaskTextChanged(target, maskFilled, extractedValue, formattedValue);
                return;
            }
        }
        // This is reached when the selector is not 0; the switch has no default, so falling
        // through takes the second route rather than doing nothing.
        FormItemEditTextTechHeightWrapContent.notifyTextChanged(target, maskFilled, extractedValue, formattedValue);
    }

    public FormItemEditTextTechHeightWrapContentValueListener(FormItemEditTextTechHeightWrapContent target, int id) {
        this.selector = id;
        this.target = target;
    }
}
