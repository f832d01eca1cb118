/*
 * Handles the reply that lists the services in use on a fixed-line number after OTP entry. Code 0
 * closes the dialog passed in and then branches on the list. A null or empty list brings up an
 * offer to continue registration; otherwise each entry is stamped with the phone number and the
 * list goes to the fragment. Code 1 clears the OTP field and marks it red before toasting, and
 * other codes only toast. If the response, body or error code is missing, the reply is ignored
 * once the progress dialog has closed.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.Dialog;

import com.obtevo.UIEditTextCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.model.newShop.GetListUsingServiceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;

import retrofit2.Call;
import retrofit2.Response;

class ServiceUsedCallback extends CommonCallback<GetListUsingServiceModel> {
    final FragmentPackage fragment;
    final Dialog dialog;
    final String accFixPhone;
    final UIEditTextCustom edtOtp;

    public ServiceUsedCallback(FragmentPackage fragment, Activity activity, Dialog dialog, String accFixPhone, UIEditTextCustom edtOtp) {
        super(activity);
        this.fragment = fragment;
        this.dialog = dialog;
        this.accFixPhone = accFixPhone;
        this.edtOtp = edtOtp;
    }

    @Override
    public void onSuccess(Call<GetListUsingServiceModel> call, Response<GetListUsingServiceModel> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // The error code is an object that is switched on below, so a null code has to return here
        // before it would be unboxed.
        if (response == null || response.body() == null || response.body().getErrorCode() == null) {
            return;
        }

        switch (response.body().getErrorCode()) {
            // success
            case 0:
                // The dialog passed in may be null or already closed, so it is dismissed only when
                // it is showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                String messageNotFind = "";
                if (response.body().getData() == null || response.body().getData().isEmpty()) {
                    // A null or empty server message falls back to acc_not_find; any other text is
                    // shown as sent.
                    if (response.body().getMessage() == null || response.body().getMessage().isEmpty()) {
                        messageNotFind = fragment.getString(R.string.acc_not_find);
                    } else {
                        messageNotFind = response.body().getMessage();
                    }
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
                } else {
                    // Each returned entry gets accFixPhone as its isdn before the list is shown.
                    // For example, three services all receive the same number.
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        response.body().getData().get(i).setIsdn(accFixPhone);
                    }

                    FragmentPackage.showUsedServiceList(fragment, response.body().getData());
                }


                break;

            case 1:
                // fail có thông báo gì nó gửi mình hiện đó
                if (edtOtp != null) {
                    edtOtp.setText("");
                    // The red border marks the field as holding a rejected code, and the field is
                    // emptied for a new entry.
                    edtOtp.setBackgroundResource(R.drawable.bg_boder_defaut_red);
                }
                Toast.showToast(fragment.getContext(), response.body().getMessage());
                break;

            // Any code other than 0 or 1 leaves the dialog and the OTP field unchanged and only
            // shows the server message.
            default:
                Toast.showToast(fragment.getContext(), response.body().getMessage());
                break;
        }
    }

    @Override
    public void onError(Call<GetListUsingServiceModel> call) {
        super.onError(call);
        // A transport failure leaves the dialog passed in open and shows the generic error string.
        DialogUtils.dismissProgressDialog();
        Toast.showToast(fragment.getContext(), fragment.getString(R.string.he_thong_ban));
    }

    private void continueRegister(Dialog dialog) {
        // Closes the offer and lets the fragment open its payment address dialog to continue the
        // registration.
        dialog.dismiss();
        FragmentPackage.relayShowPaymentAddressDialog(fragment);
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }


}
