/*
 * Holds a FragmentPackage and the PackCD it was built for, and serves as both the detail-pack
 * dialog callback and an image dialog listener. clickChangePack passes the stored pack and the
 * pack the dialog reports to forwardClickDetail. A dialog click passes the stored pack to
 * callDialogCancel.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogDetailPackageCD;
import com.quarefen.myviettel.model.PackCD;

public final class PackCDCallback implements UIDialogDetailPackageCD.ICallbackDetailPackCD,
        UIDialogImageCustom.UIDialogCustomListener {
    public final FragmentPackage fragment;
    public final PackCD pack;

    public PackCDCallback(FragmentPackage fragmentPackage, PackCD pack) {
        this.fragment = fragmentPackage;
        this.pack = pack;
    }

    @Override
    public void clickChangePack(PackCD packCD) {
        FragmentPackage.forwardClickDetail(this.fragment, this.pack, packCD);
    }

    @Override
    public void onClick(Dialog dialog) {
        FragmentPackage.callDialogCancel(this.fragment, this.pack, dialog);
    }
}
