/*
 * Routes a click to one of five static handlers on CustomEditText2, passing the wrapped field and
 * the clicked view. The mode fixed at construction picks the handler, so one listener class can
 * serve the clear, password-toggle, text-end, mask and end-icon views of the same field.
 */
package com.obtevo;

import android.view.View;

public final class CustomEditText2ClickHandler implements View.OnClickListener
{
    public final int mode;
    public final CustomEditText2 editText;

    public CustomEditText2ClickHandler(CustomEditText2 editText,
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
            case 1:
                CustomEditText2.onPasswordToggleClick(editText,
                        v);
                break;

            case 2:
                CustomEditText2.onTextEndClicked(editText,
                        v);
                break;

            case 3:
                CustomEditText2.onMaskClick(editText,
                        v);
                break;

            case 0:
                CustomEditText2.onClearClicked(editText,
                        v);
                break;

            // Any mode outside 0 to 3, negatives included, lands here.
            default:
                CustomEditText2.onIconEndClicked(editText,
                        v);
                break;
        }
    }
}
