/*
 * Routes a view click to one of two static handlers on CustomEditTextNew, using an action id fixed
 * at construction and passing both the owning edit text and the clicked view.
 */
package com.quarefen.myviettel.esimWithoutLogin.custom;

import android.view.View;

public final class CustomEditTextClickHandler implements View.OnClickListener {
    public final int actionId;
    public final CustomEditTextNew editText;

    public CustomEditTextClickHandler(CustomEditTextNew customEditTextNew, int i) {
        this.actionId = i;
        this.editText = customEditTextNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        CustomEditTextNew customEditTextNew = this.editText;
        // Only 0 selects onIconClick; every other value, such as 1 or -1, goes to onFieldClick.
        switch (i) {
            case 0:
                CustomEditTextNew.onIconClick(customEditTextNew, view);
                return;
            default:
                CustomEditTextNew.onFieldClick(customEditTextNew, view);
                return;
        }
    }
}
