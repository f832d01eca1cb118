/*
 * Handles the response to the block request started by checkNumberSelectedBlock, and dismisses
 * that request's progress dialog on both the failure and success paths. When the body is present
 * with errorCode 0, it records the fragment's current simNumber in lstSimCheckedBlock and calls
 * nextToStep. Otherwise it builds an error dialog, stores it in the fragment's dialogConfirm and
 * shows it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Activity;
import android.view.View;

import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

class SaveBlockSimCallback extends CommonCallback<SaveBlockSimInfoResult> {
    /**
     * Holds the fragment directly, so results are applied to the same instance that started the
     * request.
     */
    private final BsSelectPhoneNumberFragment fragment;

    public SaveBlockSimCallback(BsSelectPhoneNumberFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onViettelFailure(Call<SaveBlockSimInfoResult> call) {
        super.onViettelFailure(call);
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onViettelSuccess(Call<SaveBlockSimInfoResult> call, Response<SaveBlockSimInfoResult> response) {
        super.onViettelSuccess(call, response);
        DialogUtils.dismissProgressDialog();

        // A null body takes the error branch and uses a fallback message from the string lookup
        // instead of a server message.
        if (response.body() != null && response.body().getErrorCode() == 0) {
            // Recording the number first means a later Continue on the same number skips this
            // request.
            this.fragment.lstSimCheckedBlock.add(this.fragment.getViewModel().simNumber.getValue());
            this.fragment.nextToStep();
        } else {
            String message = response.body() != null ? response.body().getMessage() : ngun.fwxn(9994);

            // Both the accept button and the close button get listeners that wrap this callback,
            // so either one can reach the dismiss methods below.
            this.fragment.dialogConfirm = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(this.fragment.getContext()), 40, R.drawable.error_dialog_ic, 20)
                    .appendTittle(this.fragment.getString(com.sellania.vietteldiscovery.R.string.notify))
                    .appendMargin(8)
                    .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(this.fragment.getContext()), R.color.color_text_defaucuoc)
                    .appendMargin(28)
                    .appendButton(this.fragment.getString(R.string.text_accept), new CaptchaAndButtonListener(this), 1)
                    .appendMargin(24)
                    .setOnClickListenerCloseButton(new FragmentClickListener(this, 0))
                    .build();

            this.fragment.dialogConfirm.show();
        }
    }

    /**
     * Closes the fragment's error dialog and ignores the argument; the int and View variants fit
     * listeners that pass different argument types.
     */
    void dismissConfirmDialogOnClick(int v) {
        this.fragment.dialogConfirm.dismiss();
    }

    void dismissConfirmDialogOnView(View v) {
        this.fragment.dialogConfirm.dismiss();
    }
}
