package com.quarefen.myviettel.notification.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.thaydoigiayto.khdn.MVGiayToOnlineKHDNActivity;
import com.quarefen.myviettel.thaydoigiayto.khdn.model.KHDNChangeDocumentModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the business-customer document change check. Success opens the online flow; any error
 * shows the server message.
 */
class NormalNotificationDialogFragment_67 extends CommonCallback<KHDNChangeDocumentModel> {

    final NormalNotificationDialogFragment fragment;

    public NormalNotificationDialogFragment_67(final NormalNotificationDialogFragment fragment, final Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onError(final Call<KHDNChangeDocumentModel> call) {
        super.onError(call);
        // On failure the progress dialog is dismissed and a busy message is shown.
        DialogUtils.dismissProgressDialog();
        Toast.showToast(NormalNotificationDialogFragment.accessActivity(fragment), NormalNotificationDialogFragment.accessActivity(fragment).getString(R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau));
    }

    @Override
    public void onSuccess(final Call<KHDNChangeDocumentModel> call, final Response<KHDNChangeDocumentModel> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // A null body only dismisses the progress dialog.
        if (response.body() != null) {
            if (response.body().getErrorCode() == 0) {
                // The whole model travels as the "DATA" extra, so it must stay storable in an
                // Intent.
                NormalNotificationDialogFragment.accessActivity(fragment).startActivity(new Intent(NormalNotificationDialogFragment.accessActivity(fragment), MVGiayToOnlineKHDNActivity.class).putExtra("DATA", (android.os.Parcelable) response.body()));
            }
            else {
                // Any non-zero error code shows the server message in a one-button dialog. It can
                // be cancelled and closes on an outside touch.
                new UIDialogImageCustomEdit.Builder(NormalNotificationDialogFragment.accessActivity(fragment)).setMessageTitle(NormalNotificationDialogFragment.accessActivity(fragment).getResources().getString(R.string.notify)).setTextSizeTitle(18).setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(NormalNotificationDialogFragment.accessActivity(fragment))).setMessage(response.body().getMessage()).setSizeTextMessage(14).setTextColorMessage(Color.parseColor("#44494D")).setContentButtonSubmit(NormalNotificationDialogFragment.accessActivity(fragment).getResources().getString(com.sellania.myviettel.R.string.dong)).setButtonSubmisListerner(dialog -> dialog.dismiss()).setCanceledOnTouchOutside(true).isCancellable(true).build();
            }
        }
    }

}
