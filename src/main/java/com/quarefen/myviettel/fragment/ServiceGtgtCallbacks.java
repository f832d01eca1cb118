/*
 * Wraps a ServiceGtgtFragment so it can act as a custom-dialog listener, a swipe-refresh listener
 * and an OTP-submit listener. Each callback forwards to a fragment method. The action code is
 * fixed at construction and only changes which dialog handler runs.
 */
package com.quarefen.myviettel.fragment;

import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

public final class ServiceGtgtCallbacks implements
        UIDialogImageCustomEdit.UIDialogCustomListener,
        SwipeRefreshLayout.OnRefreshListener,
        FollowVerifyOtpWithFeature.SubmitOTP {

    public final int action;
    public final ServiceGtgtFragment fragment;

    public ServiceGtgtCallbacks(ServiceGtgtFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog) {
        // Action 0 goes to onDialogSuccessRefresh; every other value, negatives included, goes to
        // onDialogSuccessReload.
        switch (action) {
            case 0:
                fragment.onDialogSuccessRefresh(dialog);
                break;
            default:
                fragment.onDialogSuccessReload(dialog);
        }
    }

    @Override
    public void onRefresh() {
        fragment.onRefreshSwiped();
    }

    @Override
    public void onSubmitOTP(String otp) {
        // The submitted OTP string is handed unchanged to registerDichvuGtgt.
        fragment.registerDichvuGtgt(otp);
    }
}
