package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.RequestInitSelfcareFixedLine;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;

/**
 * How value and target are typed depends on the path. onClick casts target to
 * PackageInformationFragment and value to String. onResendOtp casts them to
 * PackageInformationPresenter_4 and RequestInitSelfcareFixedLine. An instance built for one path
 * throws ClassCastException on the other.
 */
public final class PackageInformationOtpListener implements VtPayOtpConfirmDialog.OnClickResendOtp,
        UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int action;
    public final Object target;
    public final Object value;

    public PackageInformationOtpListener(int action, Object target, Object value) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(Dialog dialog) {
        // An action of 0 opens the VTPay link, 1 pays with the saved card, and any
        // other value pays without saving the card.
        switch (action) {
            case 0:
                PackageInformationFragment.openVtPayLink((PackageInformationFragment) target, (String) value, dialog);
                break;
            case 1:
                PackageInformationFragment.payWithSavedCard((PackageInformationFragment) target, (String) value, dialog);
                break;
            default:
                PackageInformationFragment.payWithoutSavingCard((PackageInformationFragment) target, (String) value, dialog);
                break;
        }
    }

    @Override
    public void onResendOtp() {
        PackageInformationPresenter_4.retryInitSelfCareFixedLine((PackageInformationPresenter_4) target, (RequestInitSelfcareFixedLine) value);
    }
}
