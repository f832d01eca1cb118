package com.quarefen.myviettel.lixi;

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

/**
 * Callback for a gift send confirmed with an OTP. The phone number is kept so it can be shown on
 * the success screen.
 */
class LiXiFragment_27 extends CommonCallback<MVSendGiftDataV3Model> {
    final LiXiFragment this$0;
    final String val$phoneNumber;

    public LiXiFragment_27(LiXiFragment this$0, Activity $anonymous0, String str) {
        super($anonymous0);
        this.this$0 = this$0;
        this.val$phoneNumber = str;
    }

    @Override
    public void onViettelSuccess(Call<MVSendGiftDataV3Model> call, Response<MVSendGiftDataV3Model> response) {
        DialogUtils.dismissProgressDialog();
        // If the context is gone or the body is null, only the progress dialog is closed.
        if (!Utils.isNullContext(this.this$0.getContext()) && response.body() != null) {
            this.this$0.getTimeLocal();
            // dialogOTPsendLixi is closed for every result. The OTP host dialog is closed only on
            // success and for codes other than 1 and 2.
            if (this.this$0.dialogOTPsendLixi != null) {
                this.this$0.dialogOTPsendLixi.dismiss();
            }
            if (response.body().getErrorCode().intValue() == 0) {
                this.this$0.dismissDialogOTP();
                this.this$0.showSendGiftSuccess(this.val$phoneNumber);
            } else if (2 == response.body().getErrorCode().intValue() || 1 == response.body().getErrorCode().intValue()) {
                // Error codes 1 and 2: wrong OTP, keep the OTP dialog open and show the error
                if (this.this$0.followVerifyOtpWithFeature != null && this.this$0.followVerifyOtpWithFeature.dialogPinCodeOtp != null && this.this$0.followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                    // The wrong-OTP message appears only while the PIN dialog is still showing.
                    // Otherwise nothing is shown for these codes.
                    this.this$0.followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                    this.this$0.followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                }
            } else {
                // Any other code closes the OTP dialog and shows a failure dialog with the
                // server's message, replacing any result dialog already open.
                this.this$0.dismissDialogOTP();
                if (this.this$0.dialogBuilderNew != null && this.this$0.dialogBuilderNew.isShowing()) {
                    this.this$0.dialogBuilderNew.dismiss();
                }
                this.this$0.dialogBuilderNew = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(this.this$0.getViewContext()).appendMargin(32).appendText(this.this$0.getContext().getString(R.string.khong_thanh_cong), R.dimen.dimen_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(this.this$0.getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D), 16, R.drawable.ic_fail_invite_buy_package, 16).appendText(response.body().getMessage(), com.raldania.surveysdk.R.dimen.dimen_14sp, TypefaceNew.getTypefaceSFProTextRegular(this.this$0.getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(24).appendButtonWithTypeFace(this.this$0.getResources().getString(R.string.dong), action -> dismissResultDialog(action), 1, TypefaceNew.getTypefacePFBeauSansProBold(this.this$0.getContext())).appendMargin(32).build();
                this.this$0.dialogBuilderNew.setCancelable(true);
                this.this$0.dialogBuilderNew.setCanceledOnTouchOutside(true);
                this.this$0.dialogBuilderNew.show();
            }
        }
    }

    void dismissResultDialog(int action) {
        this.this$0.dialogBuilderNew.dismiss();
    }

    @Override
    public void onViettelFailure(Call<MVSendGiftDataV3Model> call) {
        // A network failure leaves the OTP host dialog open. Only dialogOTPsendLixi and the
        // progress dialog close, and then a short toast appears.
        if (!Utils.isNullContext(this.this$0.getContext())) {
            if (this.this$0.dialogOTPsendLixi != null) {
                this.this$0.dialogOTPsendLixi.dismiss();
            }
            DialogUtils.dismissProgressDialog();
            Toast.makeText(this.this$0.getContext(), this.this$0.getString(R.string.he_thong_ban), Toast.LENGTH_SHORT).show();
        }
    }
}
