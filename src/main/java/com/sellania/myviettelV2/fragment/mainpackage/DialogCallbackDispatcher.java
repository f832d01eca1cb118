/*
 * One class serves four callback interfaces. Each method casts target, and usually argument, to
 * the types its own handler needs. A dispatcher must therefore be built with the pair that matches
 * the interface it is handed to; a mismatch only fails as a ClassCastException when the callback
 * fires. type matters only to onClick(Dialog).
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackageWithCDT;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackFindPackListener;
import com.sellania.myviettelV2.model.GetDebitInfoDataResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

/** Forwards dialog and API callbacks to {@code target} together with {@code argument}. */
public final class DialogCallbackDispatcher implements OtpDataDialog.OtpDataDialogListener, CallBackFindPackListener,
        UIDialogImageCustomEdit.UIDialogCustomListener, RegisterPackageWithCDT.CallBackRegisterPackageWithCDT {
    /**
     * Read only by onClick(Dialog). The other callbacks ignore it.
     */
    public final int type;
    /**
     * Stored as Object, so nothing is checked at construction. The cast in each callback decides
     * which class is required.
     */
    public final Object target;
    public final Object argument;

    public DialogCallbackDispatcher(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onOtpDialog(String str, OtpDataDialog otpDataDialog) {
        // Needs a DetailPackageNewActivity_22 target and a PromotionModel argument.
        DetailPackageNewActivity_22.callRegisterItalk((DetailPackageNewActivity_22) this.target, (PromotionModel) this.argument, str, otpDataDialog);
    }

    /**
     * No screen hands this object out as a register callback: the viewed-package screen passes its
     * own.
     */
    @Override
    public void onRegisterSuccess(OmiPreOrderV2Result.Data data) {
    }

    /**
     * Needs a DetailPackageNewActivity target and a String argument. The result and index are
     * passed on unchanged.
     */
    @Override
    public void onGetListSuccess(GetPromotionDataUssdResult getPromotionDataUssdResult, int i) {
        ((DetailPackageNewActivity) this.target).loadHotPackageThenNavigate((String) this.argument, getPromotionDataUssdResult, i);
    }

    @Override
    public void onClick(Dialog dialog) {
        // Type 2 needs a FragmentPackage target with a DIYData argument. Any other type needs a
        // FragmentPackage target with a DebitInfoItem argument, and the dialog goes along in both
        // cases.
        switch (this.type) {
            case 2:
                FragmentPackage.forwardShowDialogDestroyDIY((FragmentPackage) this.target, (DIYData) this.argument, dialog);
                return;
            default:
                FragmentPackage.invokeClickItemTooltipDebt((FragmentPackage) this.target, (GetDebitInfoDataResult.DebitInfoItem) this.argument, dialog);
                return;
        }
    }
}
