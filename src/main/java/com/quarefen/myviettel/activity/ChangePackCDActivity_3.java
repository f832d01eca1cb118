package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.ChangePackCDWithOTPResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the reply to the OTP-confirmed package change. It reaches the activity's private state
 * only through its static accessors.
 */
class ChangePackCDActivity_3 extends CommonCallback<ChangePackCDWithOTPResult> {
    final ChangePackCDActivity activity;

    public ChangePackCDActivity_3(ChangePackCDActivity changePackCDActivity, Activity activity) {
        super(activity);
        this.activity = changePackCDActivity;
    }

    public void dismissAndFinish(Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent();
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
        SurveyUtils.checkProcessSurveyV1("doi-goi-cuoc");
    }

    public void dismissAndRefresh(Dialog dialog) {
        dialog.dismiss();
        UserModel mToken = this.activity.mToken;
        if (mToken != null) {
            ChangePackCDActivity.loadListPackCD(this.activity, mToken.getToken());
        }
        SurveyUtils.checkProcessSurveyV1("doi-goi-cuoc");
    }

    @Override // com.quarefen.myviettel.omnichanel.network.callback.CommonCallback
    public void onError(Call<ChangePackCDWithOTPResult> call) {
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        Toast.makeText(this.activity, "" + this.activity.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
        ChangePackCDActivity.getChangePackCDAdapter(this.activity).notifyDataSetChanged();
    }

    @Override // com.quarefen.myviettel.omnichanel.network.callback.CommonCallback
    public void onSuccess(Call<ChangePackCDWithOTPResult> call, Response<ChangePackCDWithOTPResult> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        if (Utils.isNullContext(getActivity())) {
            return;
        }
        ChangePackCDWithOTPResult changePackCDWithOTPResult = response.body();
        // On a nonzero code the OTP dialog stays open for another try and only the list is
        // redrawn.
        if (changePackCDWithOTPResult.getErrorCode().intValue() != 0) {
            Toast.makeText(this.activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            ChangePackCDActivity.getChangePackCDAdapter(this.activity).notifyDataSetChanged();
            return;
        }
        InsiderUtils.pushEventNoParameter("cd_doigoi_success");
        // The OTP dialog is closed before either result dialog is shown.
        ChangePackCDActivity.getOtpDialog(this.activity).dismiss();
        // is_changeDevice 1 means the request was only received. Its dialog offers finishing or
        // reloading. Any other value shows the normal success dialog, with a null message replaced
        // by an empty string.
        if (changePackCDWithOTPResult.getIs_changeDevice() == 1) {
            new UIDialogImageCustomEdit.Builder(getActivity()).setImgDialog(com.sellania.myviettel.R.drawable.ic_success_wifi_new).setTitle("Tiếp nhận yêu cầu thành công").setMessage(changePackCDWithOTPResult.getMessage()).setContentButtonSubmit("Đồng ý").setButtonSubmisListerner(dialog -> dismissAndFinish(dialog)).setButtonCloseListerner(dialog -> dismissAndRefresh(dialog)).setOrientationButton(1).build();
        } else {
            ChangePackCDActivity changePackCDActivity = this.activity;
            ChangePackCDActivity.showDialogSuccess(changePackCDActivity, changePackCDWithOTPResult.getMessage() == null ? "" : changePackCDWithOTPResult.getMessage());
        }
    }
}
