/*
 * Wraps a CustomEditTextWithEndIcon so a single listener type can serve both its clear button and
 * its end icon, choosing between the two static handlers by the mode given at construction.
 */
package com.obtevo;

import android.view.View;

public final class CustomEditTextWithEndIconClickHandler implements View.OnClickListener
{
    public final int mode;
    public final CustomEditTextWithEndIcon editText;

    public CustomEditTextWithEndIconClickHandler(CustomEditTextWithEndIcon editText,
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
            case 0:
                CustomEditTextWithEndIcon.handleClearClick(editText,
                        v);
                break;

            // Any mode other than 0 is treated as an end-icon click.
            default:
                CustomEditTextWithEndIcon.handleEndIconClick(editText,
                        v);
                break;
        }
    }
}
