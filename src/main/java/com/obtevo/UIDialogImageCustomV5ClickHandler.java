/*
 * Routes clicks on a UIDialogImageCustomV5 dialog's buttons back to its Builder, together with the
 * Dialog captured at construction.
 */
package com.obtevo;

import android.app.Dialog;
import android.view.View;

public final class UIDialogImageCustomV5ClickHandler implements View.OnClickListener
{
    public final int mode;
    public final UIDialogImageCustomV5.Builder builder;
    public final Dialog dialog;

    public UIDialogImageCustomV5ClickHandler(UIDialogImageCustomV5.Builder builder,
                                      Dialog dialog,
                                      final int mode)
    {
        this.mode = mode;
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        switch(mode)
        {
            // Placing the default label first does not change matching. Mode 0 still reaches the
            // dismiss branch, and every other mode reaches the submit branch.
            default:
                builder.onSubmisButtonClicked(dialog,
                        v);
                break;

            case 0:
                builder.onDismisButtonClicked(dialog,
                        v);
                break;
        }
    }
}
