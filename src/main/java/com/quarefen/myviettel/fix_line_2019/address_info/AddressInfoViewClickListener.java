/*
 * Routes view clicks to the address fragment with the clicked view passed through. Action type 0
 * closes the dialog and switches to the list, and any other value only dismisses the dialog.
 */
package com.quarefen.myviettel.fix_line_2019.address_info;

import android.view.View;

public final class AddressInfoViewClickListener implements View.OnClickListener {

    public final AddressInfoFragment fragment;
    public final int actionType;

    public AddressInfoViewClickListener(AddressInfoFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType){
            case 0:
                fragment.closeDialogAndSwitchToList(v);
                break;
            default:
                fragment.dismissDialog(v);
                break;
        }
    }
}
