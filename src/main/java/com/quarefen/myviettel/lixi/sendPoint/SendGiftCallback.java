/*
 * Handles the network reply to a single-recipient gift send started by
 * SendPointFragment.sendGiftData. A reply with a body records the send time and closes the OTP
 * dialog. Error code 0 then shows the success dialog for the stored phone number. Any other code
 * replaces the fragment's shared error dialog with one showing the server message. A failed call
 * closes the OTP dialog and the progress indicator and shows a toast; all UI work goes through the
 * fragment's package-level fields and static accessors and stops when the fragment has no context.
 */
package com.quarefen.myviettel.lixi.sendPoint;

import android.app.Activity;
import android.widget.Toast;

import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.lixi.model.MVSendGiftDataV3Model;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

import retrofit2.Call;
import retrofit2.Response;

class SendGiftCallback extends CommonCallback<MVSendGiftDataV3Model> {
    final SendPointFragment fragment;
    final String phoneNumber;

    public SendGiftCallback(SendPointFragment fragment, Activity activity, String phoneNumber) {
        super(activity);
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onViettelSuccess(Call<MVSendGiftDataV3Model> call, Response<MVSendGiftDataV3Model> response) {
        // The progress dialog shown by sendGiftData is closed first, before the detach check, so
        // it does not outlive the reply; a null body then ends here with nothing else shown.
        DialogUtils.dismissProgressDialog();
        if (Utils.isNullContext(fragment.getContext())) {
            return;
        }
        if (response.body() != null) {
            // The time is taken before showGiftSuccess because the success dialog reads
            // timeSendGift.
            SendPointFragment.updateTimeSendGift(this.fragment);
            if (this.fragment.dialogOTPsendLixi != null) {
                this.fragment.dialogOTPsendLixi.dismiss();
            }
            if (response.body().getErrorCode().intValue() == 0) {
                SendPointFragment sendPointFragment = this.fragment;
                SendPointFragment.showGiftSuccess(sendPointFragment, this.phoneNumber);
                return;
            }
            // The fragment keeps a single dialog reference, so the one on screen is closed before
            // the reference is replaced; otherwise it would stay visible with nothing left to
            // dismiss it.
            if (SendPointFragment.getDialogBuilderNew(this.fragment) != null && SendPointFragment.getDialogBuilderNew(this.fragment).isShowing()) {
                SendPointFragment.getDialogBuilderNew(this.fragment).dismiss();
            }
            SendPointFragment sendPointFragment2 = this.fragment;
            SendPointFragment.setDialogBuilderNew(sendPointFragment2, ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(sendPointFragment2.getViewContext()), 32, R.drawable.ic_fail_invite_buy_package_2, 16).appendText(this.fragment.getContext().getString(R.string.khong_thanh_cong), R.dimen.dimen_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(this.fragment.getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(16).appendText(response.body().getMessage(), com.raldania.surveysdk.R.dimen.dimen_14sp, TypefaceNew.getTypefaceSFProTextRegular(this.fragment.getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(24).createButtonV7Typeface(this.fragment.getResources().getString(R.string.dong), id -> dismissGiftErrorDialog(id), 1, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefacePFBeauSansProBold(this.fragment.getContext())).appendMargin(32).buildNewBg());
            SendPointFragment.getDialogBuilderNew(this.fragment).setCancelable(true);
            SendPointFragment.getDialogBuilderNew(this.fragment).setCanceledOnTouchOutside(true);
            SendPointFragment.getDialogBuilderNew(this.fragment).show();
        }
    }

    @Override
    public void onViettelFailure(Call<MVSendGiftDataV3Model> call) {
        if (Utils.isNullContext(this.fragment.getContext())) {
            return;
        }
        if (this.fragment.dialogOTPsendLixi != null) {
            this.fragment.dialogOTPsendLixi.dismiss();
        }
        DialogUtils.dismissProgressDialog();
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.he_thong_ban), Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes whatever dialog the fragment field holds when the button is pressed, which is the one
     * built above unless another has replaced it since.
     */
    void dismissGiftErrorDialog(int id) {
        SendPointFragment.getDialogBuilderNew(this.fragment).dismiss();
    }
}
