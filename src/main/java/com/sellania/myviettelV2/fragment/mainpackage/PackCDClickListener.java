/*
 * View click listener that hands FragmentPackage the clicked view plus one stored value. Types 0
 * and 1 treat the value as a PackCD for the OTP-voucher and pack-click handlers; any other type
 * treats it as a Dialog for the OTP popup.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Dialog;
import android.view.View;

import com.quarefen.myviettel.model.PackCD;

/** Routes view clicks to FragmentPackage with a PackCD or a Dialog, by {@code type}. */
public final class PackCDClickListener implements View.OnClickListener {
    public final FragmentPackage fragment;
    public final int type;
    /**
     * Must be a PackCD for types 0 and 1 and a Dialog otherwise. A wrong pairing throws
     * ClassCastException on click.
     */
    public final Object value;

    public PackCDClickListener(FragmentPackage fragmentPackage, Object value, int type) {
        this.type = type;
        this.fragment = fragmentPackage;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FragmentPackage.handleOtpVoucherDoneClick(this.fragment, (PackCD) this.value, view);
                return;
            case 1:
                FragmentPackage.handlePackCdClick(this.fragment, (PackCD) this.value, view);
                return;
            default:
                FragmentPackage.callShowPopupOtpLambda(this.fragment, (Dialog) this.value, view);
                return;
        }
    }
}
