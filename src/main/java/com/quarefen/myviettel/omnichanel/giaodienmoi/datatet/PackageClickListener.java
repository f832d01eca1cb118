/*
 * One click listener serves two kinds of button, chosen by mode. Mode 0 forwards the click to a
 * donate dialog's OTP gift sending, and every other mode forwards it to the DIY package info
 * handler. The four Object fields hold that target and its arguments, and they are cast only when
 * a click arrives.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.quarefen.myviettel.model.diy.DIYData;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackPackageDIY;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;

public final class PackageClickListener implements View.OnClickListener {

    public final int mode;

    public final Object extra;
    public final Object input;
    public final Object label;
    public final Object owner;

    public PackageClickListener(Object owner, Object input, Object label, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.input = input;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        // The casts must match the mode given to the constructor. A mismatched object fails with
        // ClassCastException at click time, not at construction.
        switch (mode) {
            case 0:
                ((DonatePackageDialog) owner).sendGiftWithOtp((EditText) input, (AppCompatTextView) label, (Dialog) extra, v);
                break;
            default:
                BlockPackageForUVh.onDiyInfoClick((Activity) owner, (DIYData) input, (ICallbackPackageDIY) label, (String) extra, v);
                break;
        }
    }
}
