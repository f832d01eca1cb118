/*
 * Handles the two outcomes of the address-correction dialog for one order. Closing shows a "paused
 * order" toast and opens the main screen. Sending submits the trimmed province and village with
 * the stored order code through placeOrderCheckBCA. Its callback then shows a success dialog whose
 * action opens the main screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.content.Intent;

import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

class ConfirmCheckListener implements DialogCheckInformationError.CheckConfirmListener {

    final BsUploadImageCompleteNewFragment fragment;
    final String orderCode;

    public ConfirmCheckListener(BsUploadImageCompleteNewFragment fragment, String orderCode) {
        this.fragment = fragment;
        this.orderCode = orderCode;
    }


    void navigateToMain() {
        Intent intent = new Intent(fragment.requireActivity(), NMainActivity.class);
        fragment.startActivity(intent);
    }

    void showSuccessDialog(Boolean success) {
        new DialogCheckInformationSuccess(fragment.requireActivity(),
                this::navigateToMain).show();
    }

    @Override
    public void onClose() {
        Toast.showToast(fragment.requireActivity(), "Đơn hàng tạm dừng. Vui lòng kiểm tra lại thông tin");
        Intent intent = new Intent(fragment.requireContext(), NMainActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public void onSendData(String province, String village) {
        // trim drops surrounding whitespace from both inputs, which must be non-null. The fragment
        // must still be attached because getViewModel calls requireActivity.
        fragment.getViewModel().placeOrderCheckBCA(fragment.getActivity(), orderCode, province.trim(), village.trim(), this::showSuccessDialog);
    }

}
