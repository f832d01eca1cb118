/*
 * Handles the two actions of the information-check error dialog for one order code. Closing shows
 * a toast and opens the main screen. Sending data re-runs the BCA order check and then shows a
 * success popup that leads to the main screen.
 */
package com.quarefen.myviettel.completeInfoKHDN.fragment;

import android.content.Intent;

import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

import app.strings.ngun;

class CheckInformationListener implements DialogCheckInformationError.CheckConfirmListener {
    final KHDNAuthenInfoFragment fragment;
    final String orderCode;

    public CheckInformationListener(KHDNAuthenInfoFragment fragment, String str) {
        this.fragment = fragment;
        this.orderCode = str;
    }

    @Override
    public void onClose() {
        Toast.showToast(fragment.requireActivity(), ngun.fwxn(7315));
        Intent intent = new Intent(fragment.requireContext(), NMainActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public void onSendData(String str, String str2) {
        // Both inputs are trimmed before they are sent. The callback's Boolean is never read, so
        // the success popup appears whenever the view model invokes the callback, whatever value
        // it passes.
        fragment.getViewModel().placeOrderCheckBCA(fragment.getActivity(), orderCode, str.trim(), str2.trim(), bool -> showSuccessPopup(bool));
    }

    void openMainScreen() {
        Intent intent = new Intent(fragment.requireActivity(), NMainActivity.class);
        fragment.startActivity(intent);
    }

    void showSuccessPopup(Boolean bool) {
        new DialogCheckInformationSuccess(fragment.requireActivity(), () -> openMainScreen()).show();
    }
}
