/*
 * Adapts one TaskRegisterWithPhoneDialog to three callback interfaces. Each callback is forwarded
 * straight to one dialog method: a button click dismisses the success dialog with the clicked
 * value, a phone change shows the validation message, and showing the OTP dialog hides the
 * phone-input dialog.
 */
package com.sellania.myviettelV2.util;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

public final class TaskRegisterDialogCallback implements InterfaceContract.Button, FollowVerifyOtpWithFeature.ShowDialogOtp, FollowVerifyOtpWithFeature.ChangeDialogPhone {

    public final TaskRegisterWithPhoneDialog dialog;

    public TaskRegisterDialogCallback(TaskRegisterWithPhoneDialog taskRegisterWithPhoneDialog) {
        this.dialog = taskRegisterWithPhoneDialog;
    }

    @Override
    public void onClick(int i) {
        this.dialog.dismissSuccessDialog(i);
    }

    @Override
    public void onChangeDialogPhone(String string) {
        this.dialog.showPhoneValidationMessage(string);
    }

    @Override
    public void onShow() {
        this.dialog.hideInputPhoneDialog();
    }
}
