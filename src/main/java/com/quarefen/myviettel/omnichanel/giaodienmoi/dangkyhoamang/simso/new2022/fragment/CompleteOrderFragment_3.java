package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.content.Intent;

import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

import strings.StringTable;

/**
 * Listener for the identity-check dialog tied to one order code.
 */
class CompleteOrderFragment_3 implements DialogCheckInformationError.CheckConfirmListener {
    final String orderCode;
    final CompleteOrderFragment fragment;

    public CompleteOrderFragment_3(CompleteOrderFragment this$0, String str) {
        this.fragment = this$0;
        this.orderCode = str;
    }

    /**
     * Static bridges that let other callbacks reach these private helpers.
     */
    public static void callShowSuccessDialog(CompleteOrderFragment_3 this$1, Boolean bool) {
        this$1.showSuccessDialog(bool);
    }

    public static void callOpenMainActivity(CompleteOrderFragment_3 this$1) {
        this$1.openMainActivity();
    }

    private void openMainActivity() {
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), NMainActivity.class));
    }

    private void showSuccessDialog(Boolean isSuccess) {
        new DialogCheckInformationSuccess(this.fragment.requireActivity(), new CountdownTimer(this)).show();
    }

    /**
     * Closing shows a toast and opens the main screen, and this fragment's activity is not
     * finished here.
     */
    @Override
    public void onClose() {
        Toast.showToast(this.fragment.getActivity(), StringTable.get(13931));
        this.fragment.startActivity(new Intent(this.fragment.getContext(), NMainActivity.class));
    }

    @Override
    public void onSendData(String birthday, String cardNumber) {
        // Birthday and card number are trimmed before they are sent for the order check.
        this.fragment.getViewModel().placeOrderCheckBCA(this.fragment.getActivity(), this.orderCode, birthday.trim(), cardNumber.trim(), new CountdownTimer(this));
    }
}
