package com.sellania.myviettelV2.fragment.mainpackage.tab;

import android.app.Activity;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Result handler for a request: errorCode 0 shows the success dialog, any other code or a failed
 * call shows a toast.
 */
class TabFragmentDataUssdUpgrade_11 extends CommonCallback<SimpleResult> {
    final TabFragmentDataUssdUpgrade fragment;

    public TabFragmentDataUssdUpgrade_11(TabFragmentDataUssdUpgrade this$0, Activity activity) {
        super(activity);
        this.fragment = this$0;
    }

    @Override
    public void onError(Call<SimpleResult> call) {
        super.onError(call);
        // The progress dialog is closed on both paths before any message appears.
        DialogUtils.dismissProgressDialog();
        Toast.showToast(getActivity(), getActivity().getString(R.string.message_mua_the_fail));
    }

    @Override
    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // Only errorCode 0 counts as success. Any other code shows the server's own message.
        if (response.body().getErrorCode().intValue() == 0) {
            Utilities.hideKeyboard(getActivity());
            new UIDialogImageCustom.Builder(getActivity()).setImgDialog(com.sellania.myviettel.R.drawable.icon_gift_success).setMessage(this.fragment.getContext().getString(com.sellania.myviettel.R.string.give_success)).setContentButtonSubmit(this.fragment.getContext().getString(com.sellania.myviettel.R.string.dong_y)).setButtonSubmisListerner(dialog -> {
                // Survey key "goi-cuoc-tang" is checked when the user confirms, before the dialog
                // closes.
                SurveyUtils.checkProcessSurveyV1("goi-cuoc-tang", getActivity());
                dialog.dismiss();
            }).build();
            // Returning here limits the toast to failures.
            return;
        }
        Toast.showToast(getActivity(), response.body().getMessage());
    }
}
