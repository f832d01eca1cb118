/*
 * Sends each click to an instance method of the wrapped CustomEditTextRadius, with the mode fixed
 * at construction selecting clear, password toggle, text end, mask or end-icon handling.
 */
package com.obtevo;

import android.view.View;

public final class CustomEditTextRadiusClickHandler implements View.OnClickListener
{
    public final int mode;
    public final CustomEditTextRadius editText;

    public CustomEditTextRadiusClickHandler(CustomEditTextRadius editText,
                                            final int mode)
    {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v)
    {
        switch(mode)
        {
            case 2:
                editText.onTextEndClicked(v);
                break;

            case 0:
                editText.onClearClicked(v);
                break;

            case 1:
                editText.onPasswordToggleClick(v);
                break;

            case 3:
                editText.onMaskClick(v);
                break;

            // Reached for every mode except 0 to 3, so any other value becomes an end-icon click.
            default:
                editText.onIconEndClicked(v);
                break;
        }
    }
}
