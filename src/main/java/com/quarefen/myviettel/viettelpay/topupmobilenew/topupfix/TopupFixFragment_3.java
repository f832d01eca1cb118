package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.app.Activity;
import android.view.Gravity;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog;
import com.intuit.sdp.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the registered auto-pay lookup. Every path ends by showing the survey, either directly
 * or when the intro popup closes.
 */
class TopupFixFragment_3 extends CommonCallback<RegisteredAutoPay> {
    final TopupFixFragment fragment;

    final ConfigTopupPostPaidResult configTopupPostPaidResult;

    void showSurvey() {
        fragment.showSurvey();
    }

    @Override
    public void onViettelFailure(Call<RegisteredAutoPay> call, Response<RegisteredAutoPay> response) {
        // A failed lookup skips the intro popup and goes straight to the survey.
        super.onViettelFailure(call, response);
        showSurvey();
    }

    @Override
    public void onViettelSuccess(Call<RegisteredAutoPay> call, Response<RegisteredAutoPay> response) {
        super.onViettelSuccess(call, response);
        // Any registration returned skips the intro popup. Only an empty or null list shows it.
        if (response.body().getData() != null && !response.body().getData().isEmpty() && response.body().getData().size() != 0) {
            showSurvey();
        } else {
            // The popup text comes from the config result held by this callback, and its height is
            // set from the _90sdp dimension.
            IntroTopupMobileDialog introTopupMobileDialog = IntroTopupMobileDialog.getInstance(configTopupPostPaidResult.getData(), "Đồng ý", Gravity.CENTER, (int) fragment.getResources().getDimension(R.dimen._90sdp));
            introTopupMobileDialog.setOnSubmit(new TopupFixFragment_3_1(this, introTopupMobileDialog));
            // The survey is shown whenever the popup closes, so it is not lost if the user
            // dismisses the popup without submitting.
            introTopupMobileDialog.setOnDismissListener(() -> showSurvey());
            introTopupMobileDialog.show(fragment.getChildFragmentManager(), "IntroTopupMobileDialog");
        }

    }

    public TopupFixFragment_3(TopupFixFragment fragment, Activity activity, ConfigTopupPostPaidResult result) {
        super(activity);
        this.fragment = fragment;
        this.configTopupPostPaidResult = result;
    }
}
