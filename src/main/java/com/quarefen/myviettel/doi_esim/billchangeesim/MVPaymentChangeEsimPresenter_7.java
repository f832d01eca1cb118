package com.quarefen.myviettel.doi_esim.billchangeesim;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the eSIM payment init request. Error code "0" shows a success dialog that closes
 * the activity. Any other code shows VtPayFailedDialog.
 */
class MVPaymentChangeEsimPresenter_7 extends ViettelCallback<ViettelPayInitEsimResult> {
    final MVPaymentChangeEsimPresenter this$0;

    public MVPaymentChangeEsimPresenter_7(MVPaymentChangeEsimPresenter presenter, Context context) {
        super(context);
        this.this$0 = presenter;
    }

    /**
     * Reached from the success dialog's button through ViettelResultListener.onClick.
     */
    public static void forwardDismiss(MVPaymentChangeEsimPresenter_7 callback, int i) {
        callback.dismissAndFinishWithSurvey(i);
    }

    /**
     * Reached from the success dialog's close button through PresenterDialogClickListener kind 0.
     */
    public static void forwardCloseClick(MVPaymentChangeEsimPresenter_7 callback, View view) {
        callback.dismissAndFinish(view);
    }

    /**
     * Only the button path starts the survey after finishing. The close button path finishes
     * without it.
     */
    private void dismissAndFinishWithSurvey(int i) {
        this.this$0.successDialog.dismiss();
        this.this$0.getViewContext().finish();
        SurveyUtils.checkProcessSurveyV1("doi-eSim-online");
    }

    private void dismissAndFinish(View view) {
        this.this$0.successDialog.dismiss();
        this.this$0.getViewContext().finish();
    }

    @Override
    public void onViettelFailure(Call<ViettelPayInitEsimResult> call) {
        // The OTP confirm callback's onFinish runs on failure and on success alike, before progress is
        // hidden.
        if (this.this$0.mConfirmVtPayOtpCallback != null) {
            this.this$0.mConfirmVtPayOtpCallback.onFinish();
        }
        ((MVPaymentChangeEsimContract.View) this.this$0.getView()).hideProgress();
        Toast.makeText(this.this$0.getViewContext(), this.this$0.getViewContext().getString(R.string.error_fail), Toast.LENGTH_SHORT).show();
        InsiderUtils.pushEventError("doiesim_thanhtoan_fail", "Hệ thống bận. Vui lòng thử lại sau");
    }

    @Override
    public void onViettelSuccess(Call<ViettelPayInitEsimResult> call, Response<ViettelPayInitEsimResult> response) {
        if (this.this$0.mConfirmVtPayOtpCallback != null) {
            this.this$0.mConfirmVtPayOtpCallback.onFinish();
        }
        ((MVPaymentChangeEsimContract.View) this.this$0.getView()).hideProgress();
        // Progress is already hidden at this point, so returning here leaves no spinner behind.
        if (Utils.isNullContext(this.this$0.getViewContext())) {
            return;
        }
        // Any exception thrown while reading the body or building dialogs is only logged. In that
        // case the user sees neither dialog.
        try {
            if (response.body().getErrorCode().equals("0")) {
                UtilsTTC.trackingFirebaseEvent("doiesim_success_vi");
                UtilsTTC.trackingFirebasePurchaseWithPromotion("doiesim_success_vi");
                InsiderUtils.pushEventNoParameter("doiesim_thanhtoan_success");
                String message = response.body().getMessage();
                // An empty server message falls back to the change_esim_success_v6 string. The
                // built dialog is stored on the presenter so the close handlers can dismiss it.
                this.this$0.successDialog = new EasyDialogBuilder(this.this$0.getViewContext()).appendMargin(0)
                        .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(this.this$0.getViewContext()), com.sellania.myviettel.R.color.color_B5B4B4)
                        .appendMargin(16)
                        .appendImage(com.sellania.myviettel.R.drawable.ic_success_bao_ban)
                        .appendMargin(8)
                        .appendTittle(this.this$0.getViewContext().getString(com.sellania.myviettel.R.string.thong_bao))
                        .appendMargin(8)
                        .appendText(message.isEmpty() ? this.this$0.getViewContext().getString(com.sellania.myviettel.R.string.change_esim_success_v6) : message, R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextMedidum(this.this$0.getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                        .appendMargin(16)
                        .appendButton(this.this$0.getViewContext().getResources().getString(com.sellania.myviettel.R.string.dong), new ViettelResultListener(this), 1, TypefaceNew.getTypefaceFSPFBeauSansProBold(this.this$0.getViewContext()))
                        .setOnClickListenerCloseButton(new PresenterDialogClickListener(this, 0))
                        .appendMargin(20).build();
                this.this$0.successDialog.show();
            } else {
                InsiderUtils.pushEventError("doiesim_thanhtoan_fail", response.body().getMessage());
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                // Error code "10" sets setOver500k. "P01" and "P02" both set setLimitQuota. Every
                // other code shows only the message note.
                if (response.body().getErrorCode().equals(String.valueOf(10))) {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.setOver500k(true);
                    vtPayFailedDialog.show(this.this$0.getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P01")) {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.setLimitQuota(true);
                    vtPayFailedDialog.show(this.this$0.getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                } else if (response.body().getErrorCode().equals("P02")) {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.setLimitQuota(true);
                    vtPayFailedDialog.show(this.this$0.getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                } else {
                    vtPayFailedDialog.setNote(response.body().getMessage());
                    vtPayFailedDialog.show(this.this$0.getFragment().getChildFragmentManager(), "vtPayFailedDialog");
                }
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }
}
