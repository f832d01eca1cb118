/*
 * Maps a click to one of five static dispatch methods on CustomEditTextVNeID, using the mode fixed
 * at construction and passing along the wrapped field and the clicked view.
 */
package com.obtevo;

import android.view.View;

public final class CustomEditTextVNeIDClickHandler implements View.OnClickListener
{
    public final int mode;
    public final CustomEditTextVNeID editText;

    public CustomEditTextVNeIDClickHandler(CustomEditTextVNeID editText,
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
            // Here mode 1 means clear and mode 0 means the password toggle, the reverse of the
            // other edit-text handlers, so callers must pass the values this switch expects.
            case 1:
                CustomEditTextVNeID.dispatchClearClick(editText,
                        v);
                break;

            case 0:
                CustomEditTextVNeID.dispatchPasswordToggleClick(editText,
                        v);
                break;

            case 2:
                CustomEditTextVNeID.dispatchTextEndClick(editText,
                        v);
                break;

            case 3:
                CustomEditTextVNeID.onMaskClick(editText,
                        v);
                break;

            default:
                CustomEditTextVNeID.dispatchIconEndClick(editText,
                        v);
                break;
        }
    }
}
