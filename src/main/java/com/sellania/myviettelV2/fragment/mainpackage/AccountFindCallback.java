/*
 * Handles the server reply to an account lookup for a fixed-line phone number and drives the
 * fragment's registration flow from the returned error code. Every successful HTTP callback first
 * closes the fragment's registration dialog and the progress dialog. After that, code 0 starts the
 * OTP step, code 1 only shows the message, and code 2 offers to continue registration. The
 * isResend flag lets one callback serve both first sends and resends. Fragment state is read
 * through static accessors on FragmentPackage.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment, the resend flag and the phone number are captured when the request is made and
 * read only when the reply arrives.
 */
class AccountFindCallback extends CommonCallback<SimpleResult> {
    final FragmentPackage fragment;
    final Boolean isResend;
    final String accFixPhone;

    public AccountFindCallback(FragmentPackage fragment, Activity activity, Boolean isResend, String accFixPhone) {
        super(activity);
        this.fragment = fragment;
        this.isResend = isResend;
        this.accFixPhone = accFixPhone;
    }

    @Override
    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        super.onSuccess(call, response);
        // This runs before the body is inspected, so the registration dialog closes for every
        // code, including null bodies and codes other than 0, 1 and 2.
        if (FragmentPackage.getEasyDialogReg(fragment) != null && FragmentPackage.getEasyDialogReg(fragment).isShowing()) {
            FragmentPackage.getEasyDialogReg(fragment).dismiss();
        }
        DialogUtils.dismissProgressDialog();
        // If any value used below is null, including a missing message, the generic error toast is
        // shown instead.
        if (getActivity() != null && response != null && response.body() != null && response.body().getErrorCode() != null && response.body().getMessage() != null) {
            if (response.body().getErrorCode() == 0) {
                Toast.showToast(getActivity(), response.body().getMessage());
                // On a resend the OTP popup is not opened again; only the countdown restarts and
                // the keyboard is shown.
                if (!isResend) {
                    FragmentPackage.callShowPopupOtp(fragment, accFixPhone, response.body().getMessage());
                }
                FragmentPackage.callCountDownBegin(fragment, FragmentPackage.getTxtTimeOutOtp(fragment));
                Utilities.showKeyboard(FragmentPackage.getEdtOtp(fragment), getActivity());
            } else if (response.body().getErrorCode() == 1) {
                Toast.showToast(fragment.getContext(), response.body().getMessage());
            } else if (response.body().getErrorCode() == 2) {
                // A resend that reports code 2 ends silently, with no toast or dialog.
                if (isResend) {
                    return;
                }
                String messageNotFind = "";
                // An empty server message falls back to the local acc_not_find string, so "" shows
                // that string while any other text is shown as sent.
                if (!response.body().getMessage().isEmpty()) {
                    messageNotFind = response.body().getMessage();
                } else {
                    messageNotFind = fragment.getString(R.string.acc_not_find);
                }
                // isCancellable(false) keeps back presses from closing the notice, so the user has
                // to pick continue or close.
                new UIDialogImageCustomEdit.Builder(getActivity())
                        .setTitle(fragment.getString(R.string.thong_bao))
                        .setMessage(messageNotFind).setTextSizeMessage(14f)
                        .setContentButtonSubmit(fragment.getString(R.string.continue_register))
                        .isCancellable(false)
                        .setButtonSubmisListerner(dialog -> {
                            continueRegister(dialog);
                        })
                        .setButtonCloseListerner(dialog -> {
                            dismissDialog(dialog);
                        }).build();

            }
        } else {
            Toast.showToast(fragment.getContext(), fragment.getString(R.string.he_thong_ban));
        }
    }

    @Override
    public void onError(Call<SimpleResult> call) {
        // A transport failure closes only the progress dialog and shows the generic error; the
        // registration dialog is left open.
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        Toast.showToast(fragment.getContext(), fragment.getString(R.string.he_thong_ban));
    }

    /**
     * Closes the notice and lets the fragment open its payment address dialog, which continues the
     * registration.
     */
    private void continueRegister(Dialog dialog) {
        dialog.dismiss();
        FragmentPackage.relayShowPaymentAddressDialog(fragment);
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }


}
