package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog;
import com.intuit.sdp.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Checks for existing autopay registrations. The intro dialog appears only when none come back,
 * and every path ends in continueAfterAutoPayIntro.
 */
class TopupMobileFragment_15 extends CommonCallback<RegisteredAutoPay> {
    final ConfigTopupPostPaidResult val$configTopupPostPaidResult;
    final TopupMobileFragment topupFragment;

    public TopupMobileFragment_15(TopupMobileFragment this$0, Activity activity, ConfigTopupPostPaidResult configTopupPostPaidResult) {
        super(activity);
        this.topupFragment = this$0;
        this.val$configTopupPostPaidResult = configTopupPostPaidResult;
    }

    static void refreshFragment(TopupMobileFragment_15 callback) {
        TopupMobileFragment.continueAfterAutoPayIntro(callback.topupFragment);
    }

    @Override
    public void onViettelFailure(Call<RegisteredAutoPay> call, Response<RegisteredAutoPay> response) {
        super.onViettelFailure(call, response);
        // A failed lookup skips the intro and carries on with the normal flow.
        TopupMobileFragment.continueAfterAutoPayIntro(this.topupFragment);
    }

    @Override
    public void onViettelSuccess(Call<RegisteredAutoPay> call, Response<RegisteredAutoPay> response) {
        super.onViettelSuccess(call, response);
        // A null or empty data list counts as "no registration" and shows the intro. Any entry
        // skips it.
        if (response.body().getData() == null || response.body().getData().isEmpty() || response.body().getData().size() == 0) {
            IntroTopupMobileDialog introTopupMobileDialog = IntroTopupMobileDialog.getInstance(this.val$configTopupPostPaidResult.getData(), "\u0110\u1ed3ng \u00fd", 17, (int) this.topupFragment.getResources().getDimension(R.dimen._90sdp));
            introTopupMobileDialog.setOnSubmit(new TopupMobileFragment_15_1(this, introTopupMobileDialog));
            // Closing the dialog continues the flow, so the intro never leaves the screen stuck.
            introTopupMobileDialog.setOnDismissListener(() -> TopupMobileFragment.continueAfterAutoPayIntro(this.topupFragment));
            introTopupMobileDialog.show(this.topupFragment.getChildFragmentManager(), "IntroTopupMobileDialog");
            return;
        }
        // The user already has registrations, so the intro is skipped.
        TopupMobileFragment.continueAfterAutoPayIntro(this.topupFragment);
    }
}
