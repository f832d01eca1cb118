/*
 * Forwards a click to one of three instance handlers on the CustomEditTextNew2 it wraps, chosen by
 * the mode set once in the constructor.
 */
package com.obtevo;

import android.view.View;

public final class CustomEditTextNew2ClickHandler implements View.OnClickListener
{
    public final int mode;
    public final CustomEditTextNew2 editText;

    public CustomEditTextNew2ClickHandler(CustomEditTextNew2 editText,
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
                editText.handleContainerClick(v);
                break;

            case 0:
                editText.handleMaskClick(v);
                break;

            // Every mode other than 0 and 1 triggers the clean handler.
            default:
                editText.handleCleanClick(v);
                break;
        }
    }
}
