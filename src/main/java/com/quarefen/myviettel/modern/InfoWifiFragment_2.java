package com.quarefen.myviettel.modern;

import android.app.Activity;
import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the result of every wifiAction request from this screen. Both outcomes close the
 * progress dialog opened by turnOnOffWifi.
 */
class InfoWifiFragment_2 extends CommonCallback<SimpleResult> {
    final InfoWifiFragment fragment;

    public InfoWifiFragment_2(InfoWifiFragment fragment, Activity androidactivity) {
        super(androidactivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // A null or empty message shows nothing beyond closing the progress dialog.
        if (response.body().getMessage() != null && !(response.body().getMessage().isEmpty())) {
            // Error code 0 gets the success image and any other code the error image. Both show
            // the server message as the title.
            if (response.body().getErrorCode() == 0) {
                UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(this.getActivity());
                builder.setImgDialog(com.sellania.myviettel.R.drawable.ic_success_wifi_new);
                builder.setMessageTitle(response.body().getMessage());
                builder.setContentButtonSubmit(fragment.getString(R.string.done_));
                builder.setButtonSubmisListerner(new DialogButtonListener(4)
                );
                builder.build();
            } else {
                UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(this.getActivity());
                builder.setImgDialog(R.drawable.icon_change_password_error_new);
                builder.setMessageTitle(response.body().getMessage());
                builder.setContentButtonSubmit(fragment.getString(R.string.done_));
                builder.setButtonSubmisListerner(new DialogButtonListener(5)
                );
                builder.build();
            }
        }
    }

    @Override
    public void onError(Call<SimpleResult> call) {
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        // On a failed call only a generic toast is shown, and the row keeps whatever state it
        // already showed.
        Toast.showToast(this.getActivity(), fragment.getString(R.string.error_fail_default));
    }

    public static void dismissErrorDialog(Dialog dialog) {
        dialog.dismiss();
    }

    public static void dismissSuccessDialog(Dialog dialog) {
        dialog.dismiss();
    }
}
