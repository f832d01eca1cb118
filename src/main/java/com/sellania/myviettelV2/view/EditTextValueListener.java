/*
 * Adapts the mask library's value callback to one of two date-mask handlers on
 * MVFormItemEditTextNew, so one listener class can serve either mask.
 */
package com.sellania.myviettelV2.view;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

public final
class EditTextValueListener implements MaskedTextChangedListener.ValueListener {
    public final int type;
    public final MVFormItemEditTextNew editText;

    public EditTextValueListener(MVFormItemEditTextNew editText, int type) {
        this.type = type;
        this.editText = editText;
    }

    @Override
    public final void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
        // Type 0 selects the year-month-day handler, and every other value, negatives included,
        // falls to the day-month-year handler; all three mask arguments pass through unchanged.
        switch (this.type) {
            case 0:
                this.editText.onYyyyMmDdMaskChanged(maskFilled, extractedValue, formattedValue);
                return;
            default:
                this.editText.onDdMmYyyyMaskChanged(maskFilled, extractedValue, formattedValue);
                return;
        }
    }
}
