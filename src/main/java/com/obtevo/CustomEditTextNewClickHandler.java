/*
 * Dispatches a click to one of five static handlers on CustomEditTextNew, passing the wrapped
 * field and the clicked view. The mode given at construction decides which handler runs, so one
 * class can back several buttons of the same field.
 */
package com.obtevo;

import android.view.View;

public final class CustomEditTextNewClickHandler implements View.OnClickListener
{
    public final int mode;
    public final CustomEditTextNew editText;

    public CustomEditTextNewClickHandler(CustomEditTextNew editText,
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
                CustomEditTextNew.handlePasswordToggleClick(editText,
                        v);
                break;

            case 0:
                CustomEditTextNew.handleClearClick(editText,
                        v);
                break;

            case 2:
                CustomEditTextNew.handleTextEndClick(editText,
                        v);
                break;

            case 3:
                CustomEditTextNew.handleMaskClick(editText,
                        v);
                break;

            // Modes outside 0 to 3, including negative ones, all reach the end-icon handler.
            default:
                CustomEditTextNew.handleIconEndClick(editText,
                        v);
                break;
        }
    }
}
