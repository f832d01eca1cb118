/*
 * Lets one listener class serve the close, positive and negative buttons of a UiDialogWarning,
 * calling the instance method that the mode fixed at construction selects.
 */
package com.obtevo;

import android.view.View;

public final class UiDialogWarningClickHandler implements View.OnClickListener
{
    public final int mode;
    public final UiDialogWarning warning;

    public UiDialogWarningClickHandler(UiDialogWarning warning,
                                       final int mode)
    {
        this.mode = mode;
        this.warning = warning;
    }

    @Override
    public final void onClick(View v)
    {
        switch(mode)
        {
            case 0:
                warning.onCloseButtonClick(v);
                break;

            case 1:
                warning.onPositiveButtonClick(v);
                break;

            // Any mode other than 0 or 1 counts as the negative button.
            default:
                warning.onNegativeButtonClick(v);
                break;
        }
    }
}
