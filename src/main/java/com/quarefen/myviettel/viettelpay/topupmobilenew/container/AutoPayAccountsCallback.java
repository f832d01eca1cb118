/*
 * Handles the reply to the registered auto-pay accounts request that
 * TopupV3Fragment.getConfigTopupPostPaid starts when the config asks for a popup. If the reply
 * lists no accounts, it shows an IntroTopupMobileDialog built from the stored config data.
 * Submitting that dialog moves the presenter to the auto-pay tab, and closing it shows the survey.
 * If accounts exist, or the call fails, the survey is shown at once.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import android.app.Activity;
import android.view.Gravity;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog;
import com.intuit.sdp.R;

import retrofit2.Call;
import retrofit2.Response;

class AutoPayAccountsCallback extends CommonCallback<com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPay> {

    final TopupV3Fragment fragment;

    /**
     * Config reply whose popup flag was 1. Its data becomes the content of the intro dialog.
     */
    final ConfigTopupPostPaidResult configTopupPostPaidResult;

    public AutoPayAccountsCallback(TopupV3Fragment fragment, Activity context, ConfigTopupPostPaidResult configTopupPostPaidResult) {
        super(context);
        this.fragment = fragment;
        this.configTopupPostPaidResult = configTopupPostPaidResult;
    }

    @Override
    public void onViettelSuccess(Call<RegisteredAutoPay> call, Response<RegisteredAutoPay> response) {
        super.onViettelSuccess(call, response);
        // A null or empty list means the account has no auto-pay registration yet. This is the
        // only case in which the intro dialog is offered.
        if (response.body().getData() == null || response.body().getData().isEmpty() || response.body().getData().size() == 0) {
            IntroTopupMobileDialog introTopupMobileDialog = IntroTopupMobileDialog.getInstance(configTopupPostPaidResult.getData(), "Đồng ý", Gravity.CENTER, (int) fragment.getResources().getDimension(R.dimen._90sdp));
            introTopupMobileDialog.setOnSubmit(new IntroAutoPaySubmitListener(this, introTopupMobileDialog));
            // Closing the intro leads to the survey, so the survey still follows the dialog.
            introTopupMobileDialog.setOnDismissListener(() -> triggerSurvey());
            // The dialog is added through the fragment's child fragment manager, so it belongs to
            // this fragment rather than to the activity.
            introTopupMobileDialog.show(fragment.getChildFragmentManager(), "IntroTopupMobileDialog");
        } else {
            TopupV3Fragment.triggerShowSurvey(fragment);
        }
    }

    @Override
    public void onViettelFailure(Call<RegisteredAutoPay> call, Response<RegisteredAutoPay> response) {
        // A failed lookup skips the intro and goes straight to the survey.
        super.onViettelFailure(call, response);
        TopupV3Fragment.triggerShowSurvey(fragment);
    }

    private void triggerSurvey() {
        TopupV3Fragment.triggerShowSurvey(fragment);
    }
}
