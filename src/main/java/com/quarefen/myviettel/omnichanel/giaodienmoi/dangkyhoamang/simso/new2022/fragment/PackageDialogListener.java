/*
 * Dispatches callback results to fragment handlers, and the index fixed at construction chooses
 * both the handler and how owner and data are cast. The same instance also acts as a dialog click
 * listener, which ignores the index.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;

public final class PackageDialogListener implements CallBackListener, UIDialogImageCustomEdit.UIDialogCustomListener {
    public final Object data;
    public final Object owner;
    public final int index;

    public PackageDialogListener(int index, Object owner, Object data) {
        this.index = index;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onResultListener(Object object) {
        // Owner and data must have the types the chosen branch casts them to, or a
        // ClassCastException is thrown. Index 2, and any value other than 0, 1 or 3, takes the OTP
        // branch.
        switch (index) {
            case 0:
                ((SelectPackDataFragment_2) owner).onDetailResult((PackageChange) data, (Boolean) object);
                break;
            case 1:
                ((SelectPackDataFragment_3) owner).onServiceDetailResult((ServicePackage) data, (Boolean) object);
                break;
            case 3:
                ((CompleteOrderFragment) owner).onNfcScanned((ScanApiV6Result.Data) data, (String) object);
                break;
            default:
                ((CompleteOrderFragment) owner).onOtpRequested((ScanApiV6Result.IsdnOtp) data, (OtpVerifyBuySimResult.Data) object);
                break;
        }
    }

    /**
     * Always targets CompleteOrderFragment with balance data, whatever index was given.
     */
    @Override
    public void onClick(Dialog dialog) {
        ((CompleteOrderFragment) owner).onLinkVtpClick((CheckBalanceVTPResult) data, dialog);
    }
}
