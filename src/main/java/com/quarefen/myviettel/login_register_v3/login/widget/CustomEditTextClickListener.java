/*
 * Holds an integer action id, fixed at construction, and on each click calls one click handler on
 * a CustomEditTextNew, so one listener class can serve several views of that widget. Ids 0 to 3
 * pick their own handlers; any other value, negative ones included, falls through to the password
 * toggle handler.
 */
package com.quarefen.myviettel.login_register_v3.login.widget;

import android.view.View;

/**
 * Routes a click to one of the click handlers of {@link CustomEditTextNew}, chosen by action id.
 */
public final class CustomEditTextClickListener implements View.OnClickListener {
    public final int actionId;
    public final CustomEditTextNew editText;

    public CustomEditTextClickListener(CustomEditTextNew customEditTextNew, int i) {
        actionId = i;
        editText = customEditTextNew;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                editText.handleCleanButtonClick(view);
                return;
            case 1:
                editText.handleInputAreaClick(view);
                return;
            case 2:
                editText.handleMaskClick(view);
                return;
            case 3:
                editText.handleIconEndClick(view);
                return;
            default:
                editText.handlePasswordToggleClick(view);
                return;
        }
    }
}
