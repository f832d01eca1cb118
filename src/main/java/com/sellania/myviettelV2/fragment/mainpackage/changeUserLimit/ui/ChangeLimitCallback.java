/*
 * Handles the response to the final change-limit request. Every outcome first dismisses the
 * progress dialog. Error code 0 opens a success dialog that cannot be cancelled, and both of its
 * buttons go through dismissAndGoHome. Any other code is reported through
 * ESimWithoutLoginCallbacks.showResultToast. A null body or a failed call shows the generic retry
 * toast.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.Toast;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Built by callApiChangeLimit, which shows the progress dialog that this callback later dismisses.
 */
class ChangeLimitCallback extends CommonCallback<SimpleResult> {
    final ChangeUseLimitActivity changeUseLimitActivity;

    public ChangeLimitCallback(final ChangeUseLimitActivity changeUseLimitActivity, Activity activity, boolean flag) {
        super(activity, flag);
        this.changeUseLimitActivity = changeUseLimitActivity;
    }

    @Override
    public void onError(Call<SimpleResult> call) {
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        Toast.makeText(getActivity(), this.changeUseLimitActivity.getString(R.string.he_thong_ban_thao_tac_lai), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        if (response.body() != null) {
            // Only error code 0 counts as success; the success dialog's message is the server's
            // own message text.
            if (response.body().getErrorCode() == 0) {
                new UIDialogImageCustomEdit.Builder(getActivity())
                        .setImgDialog(R.drawable.icon_success_dialog_new)
                        .setMessageTitle(this.changeUseLimitActivity.getString(R.string.thong_bao_change_limit_thanh_cong))
                        .setMessage(response.body().getMessage())
                        .setTextColorMessage(Color.parseColor("#44494D"))
                        .setContentButtonSubmit(this.changeUseLimitActivity.getString(R.string.home_screen))
                        .isCancellable(false)
                        .setButtonSubmisListerner(dialog -> dismissAndGoHome(dialog))
                        .setButtonCloseListerner(dialog -> dismissAndGoHome(dialog))
                        .build();
                // Returning here keeps the fallback retry toast below from also showing.
                return;
            }
            Activity activity = getActivity();
            ESimWithoutLoginCallbacks.showResultToast(response.body(), activity, 0);
            // This return keeps a non-zero result from also showing the generic retry toast.
            return;
        }
        Toast.makeText(getActivity(), this.changeUseLimitActivity.getString(R.string.he_thong_ban_thao_tac_lai), Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog is dismissed before navigateToHomeScreen finishes the activity, and the survey
     * check for this flow runs after that.
     */
    void dismissAndGoHome(Dialog dialog) {
        dialog.dismiss();
        ChangeUseLimitActivity.navigateToHomeScreen(this.changeUseLimitActivity);
        SurveyUtils.checkProcessSurveyV1("thay-doi-han-muc");
    }
}
