package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.obtevo.tech.UICustomDialogOTPNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimResultDialogVtPay;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.model.BSimVTPayResponse;

import strings.StringTable;

/**
 * OTP dialog callback for a payment. It holds the transaction id, checksum, method type and
 * address that were captured when the OTP was requested.
 */
class CompleteOrderFragment_18 implements UICustomDialogOTPNew.CallBackCustomDialog {
    final String checkSum;
    final String transId;
    final int methodType;
    final CompleteOrderFragment fragment;
    final String address;

    /**
     * Argument order is transaction id, then checksum, then method type, then address.
     */
    public CompleteOrderFragment_18(CompleteOrderFragment this$0, String str, String str2, int i, String str3) {
        this.fragment = this$0;
        this.transId = str;
        this.checkSum = str2;
        this.methodType = i;
        this.address = str3;
    }

    /**
     * Static entry point that forwards a payment result to call.
     */
    public static void onPaymentResult(CompleteOrderFragment_18 this$1, int i, String str, BSimVTPayResponse bSimVTPayResponse) {
        this$1.call(i, str, bSimVTPayResponse);
    }

    private void call(int code, String mgs, BSimVTPayResponse mBSimVTPayResponse) {
        // Created up front and used only by the failure branches, never on success.
        VtPayFailedDialog dialog = new VtPayFailedDialog();
        // Success path: stores the order code and message time, and for a white SIM also the
        // payment order and confirm codes.
        if (mBSimVTPayResponse.getErrorCode().equals(StringTable.get(2576))) {
            if (this.fragment.getViewModel().isWhiteSim()) {
                this.fragment.getViewModel().orderCodePayment = mBSimVTPayResponse.getData().getOrder_code();
                this.fragment.getViewModel().confirmCodePayment = mBSimVTPayResponse.getData().getConfirm_code();
            }
            this.fragment.getViewModel().orderCode = mBSimVTPayResponse.getData().getOrder_code();
            this.fragment.getViewModel().messageTime = mBSimVTPayResponse.getData().getMessageTime();
            // When isSignConfirmAge is false, this goes straight to the order screen and skips the
            // tracking events and the result dialog.
            if (!this.fragment.getViewModel().isSignConfirmAge) {
                ((BuySimActivity) this.fragment.getActivity()).openScreenOrder();
                return;
            }
            UtilsTTC.trackingFirebaseEvent(StringTable.get(2577));
            UtilsTTC.trackingFirebasePurchaseWithPromotion(StringTable.get(2577));
            BuySimResultDialogVtPay.show(this.fragment.getChildFragmentManager(), code, mgs, mBSimVTPayResponse, new CompleteOrderFragment_18_1(this));
        } else if (mBSimVTPayResponse.getErrorCode().equals(String.valueOf(10))) {
            dialog.setNote(mBSimVTPayResponse.getMessage());
            dialog.setOver500k(true);
            dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), StringTable.get(2578));
        } else if (mBSimVTPayResponse.getErrorCode().equals(StringTable.get(2579))) {
            dialog.setNote(mBSimVTPayResponse.getMessage());
            dialog.setLimitQuota(true);
            dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), StringTable.get(2578));
        } else if (mBSimVTPayResponse.getErrorCode().equals(StringTable.get(2580))) {
            dialog.setNote(mBSimVTPayResponse.getMessage());
            dialog.setLimitQuota(true);
            dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), StringTable.get(2578));
        } else if (mBSimVTPayResponse.getErrorCode().equals(StringTable.get(2581))) {
            this.fragment.resultCallInitialPayment(false, mBSimVTPayResponse.getMessage());
        } else {
            dialog.setNote(mBSimVTPayResponse.getMessage());
            dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), StringTable.get(2578));
        }
    }

    @Override
    public void clickButtonSubmit(String code) {
        // Submits the entered OTP with the saved transaction id and checksum, and the SIM type is
        // sent as a string.
        this.fragment.getViewModel().callInitialPaymentInvoice(this.fragment.requireActivity(), UserModel.loadData(this.fragment.requireActivity()).getToken(), code, this.transId, this.checkSum, String.valueOf(this.fragment.getViewModel().getSimType()), new LocationHelper(this, this.methodType, this.address));
        // The OTP dialog is dismissed as soon as the request starts, without waiting for its
        // result.
        CompleteOrderFragment.getOtpDialog(this.fragment).dismissDialog();
    }

    /**
     * Dismiss and close intentionally do nothing here.
     */
    @Override
    public void clickButtonDismiss() {
    }

    @Override
    public void clickButtonCloseDialog() {
    }

    @Override
    public void clickResendOTP() {
        CompleteOrderFragment.resendOtp(this.fragment);
    }
}
