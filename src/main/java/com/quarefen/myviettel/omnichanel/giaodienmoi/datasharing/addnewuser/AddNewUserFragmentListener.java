/*
 * Adapts one fragment to two callbacks, a dialog button and smart-OTP PIN entry. Each event is
 * forwarded to a static AddNewUserFragment method, with the stored fragment as the first argument.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.addnewuser;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

public final class AddNewUserFragmentListener implements InterfaceContract.Button, DialogEntryPinSmartOTP.EnterPinListener {

    public final AddNewUserFragment fragment;

    public AddNewUserFragmentListener(AddNewUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int dialogId) {
        AddNewUserFragment.dismissLimitDialog(this.fragment, dialogId);
    }

    @Override
    public void validPinCode(String pinCode) {
        AddNewUserFragment.onPinCodeEntered(this.fragment, pinCode);
    }
}
