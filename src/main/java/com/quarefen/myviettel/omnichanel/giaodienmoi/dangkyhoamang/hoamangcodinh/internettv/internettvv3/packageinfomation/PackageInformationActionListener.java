/*
 * Routes callbacks from dialogs, payment-method adapters and the VTPay OTP dialog to the package
 * information fragment, or, for OTP verification, to a presenter, so that one object can be
 * registered with several widgets. The action number fixed at construction matters only to the int
 * onClick. Every other callback forwards its own arguments and ignores it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.VnpayCardModel;

/**
 * One object stands in for several callback interfaces and routes each call to the fragment.
 * target is cast on every call. It must be a PackageInformationFragment for all methods except
 * onVerifyOtp, which casts it to PackageInformationPresenter_4. A wrong type fails with
 * ClassCastException only when the callback fires.
 */
public final class PackageInformationActionListener implements UIDialogImageCustomEdit.UIDialogCustomListener, PaymentMethodAdapter.OnLinkCard,
        InterfaceContract.Button, IClickItemAdapterTopup, PaymentMethodAdapter.OnGetTokenId, VtPayOtpConfirmDialog.OnClickVerifyOtp {
    /**
     * Read only by onClick(int), which treats it as 1, 2 or anything else.
     */
    public final int action;
    public final Object target;

    public PackageInformationActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(Dialog dialog) {
        // This overload comes from UIDialogCustomListener and passes the clicked dialog on with
        // the fragment.
        PackageInformationFragment.reloadChangePackageList((PackageInformationFragment) target, dialog);
    }

    @Override
    public void linkCard(int actionType, PayMethod payMethod) {
        ((PackageInformationFragment) target).createPaymentToken(actionType, payMethod);
    }

    @Override
    public void itemClicked(int actionType) {
        PackageInformationFragment.selectPaymentMethod((PackageInformationFragment) target, actionType);
    }

    @Override
    public void onClick(int actionType) {
        // The numbering differs from PackageInformationClickListener. Here 1 selects the balance
        // failure, 2 the check-result failure, and 0 or any other value falls to the request-init
        // failure, so new PackageInformationActionListener(f, 0) dismisses the request-init
        // dialog.
        switch (action) {
            case 1:
                PackageInformationFragment.dismissCheckBalanceFailDialog((PackageInformationFragment) target, actionType);
                break;
            case 2:
                PackageInformationFragment.dismissCheckResultFailDialog((PackageInformationFragment) target, actionType);
                break;
            default:
                PackageInformationFragment.dismissRequestInitFailDialog((PackageInformationFragment) target, actionType);
                break;
        }
    }

    @Override
    public void getCreateIdToken(VnpayCardModel vnpayCardModel, int action) {
        // The action forwarded is this method's parameter, which shadows the field of the same
        // name, so the constructor's action has no effect here.
        PackageInformationFragment.onVnPayCardSelected((PackageInformationFragment) target, vnpayCardModel, action);
    }

    @Override
    public void onVerifyOtp(String customer_id, String order_code, String token, String sub_id, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmOtpPaymentListener, String otp) {
        ((PackageInformationPresenter_4) target).confirmVtPayOtpAction(customer_id, order_code, token, sub_id, confirmOtpPaymentListener, otp);
    }
}
