package com.quarefen.myviettel.notification.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.thaydoigiayto.online.MVGiayToOnlineActivity;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.CheckChangeDialog;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Checks whether the subscriber may change documents online, then routes to a dialog, the online
 * flow or standardization.
 */
class NormalNotificationDialogFragment_66 extends CommonCallback<OnlineChangeConditionsModel> {

    final NormalNotificationDialogFragment fragment;

    public NormalNotificationDialogFragment_66(final NormalNotificationDialogFragment fragment, final Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onError(final Call<OnlineChangeConditionsModel> call) {
        super.onError(call);
        // On failure the progress dialog is dismissed and a busy message is shown.
        DialogUtils.dismissProgressDialog();
        Toast.showToast(NormalNotificationDialogFragment.accessActivity(fragment), NormalNotificationDialogFragment.accessActivity(fragment).getString(R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau));
    }

    @Override
    public void onSuccess(final Call<OnlineChangeConditionsModel> call, final Response<OnlineChangeConditionsModel> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // A null body only dismisses the progress dialog.
        if (response.body() != null) {
            if (response.body().getErrorCode() == 0) {
                // Stops only when the number is special and not NFC-integrated. A special number
                // with NFC integration continues as usual.
                if (!response.body().isNormalIsdn() && response.body().getIsIntegrateNFC() != 1) {
                    final CheckChangeDialog checkChangeDialog = new CheckChangeDialog("Thuê bao của Quý khách là số đẹp, vui lòng thực hiện tại cửa hàng.", 9);
                    checkChangeDialog.show(NormalNotificationDialogFragment.accessActivity(fragment).getSupportFragmentManager(), null);
                    return;
                }
                // The constant comes first, so a null trusted-subscriber value takes the else
                // branch without throwing.
                if ("TIN_CAY".equals(response.body().getTrustedSubscriber())) {
                    final UserModel load = UserModel.loadData(NormalNotificationDialogFragment.accessActivity(fragment));
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Số thuê bao ");
                    // Only the phone number is masked. The registered name is shown in full.
                    sb.append(StringUtils.maskLastThreeDigits(load.getPhoneNumber()));
                    sb.append(" hiện đang đăng ký với tên ");
                    sb.append(load.getFullName());
                    sb.append(". Bạn muốn giữ nguyên thông tin này hay chuyển sang thông tin của bạn?");
                    // "Giữ nguyên" continues to the online document screen with this response.
                    // "Chuyển thông tin" switches to standardization. Either way the dialog is
                    // dismissed before navigating.
                    new UIDialogImageCustomEdit.Builder(NormalNotificationDialogFragment.accessActivity(fragment)).setMessageTitle(NormalNotificationDialogFragment.accessActivity(fragment).getResources().getString(R.string.notify)).setTextSizeTitle(18).setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(NormalNotificationDialogFragment.accessActivity(fragment))).setMessage(sb.toString()).setSizeTextMessage(14).setTextColorMessage(Color.parseColor("#44494D")).setContentButtonDismis("Giữ nguyên").setButtonDismisListener(new NotificationPromotionCallback(0, this, response)).setContentButtonSubmit("Chuyển thông tin").setButtonSubmisListerner(new CommonDialogCallback(1, this)).setCanceledOnTouchOutside(true).isCancellable(true).build();
                }
                else {
                    NormalNotificationDialogFragment.accessActivity(fragment).startActivity(new Intent(NormalNotificationDialogFragment.accessActivity(fragment), MVGiayToOnlineActivity.class).putExtra("DATA", (android.os.Parcelable) response.body()));
                }
            }
            else if (response.body().getErrorCode() >= 8 && response.body().getErrorCode() <= 15) {
                final CheckChangeDialog checkChangeDialog2 = new CheckChangeDialog(response.body().getMessage(), response.body().getErrorCode());
                checkChangeDialog2.show(NormalNotificationDialogFragment.accessActivity(fragment).getSupportFragmentManager(), null);
            }
            else {
                Toast.customToastFullContent(NormalNotificationDialogFragment.accessActivity(fragment), response.body().getMessage());
            }
        }
    }


    /**
     * "Giữ nguyên": continues to the online document screen with this response.
     */
    static void onOnlineDocumentConfirmed(final NormalNotificationDialogFragment_66 self, final Response<OnlineChangeConditionsModel> response, final Dialog dialog) {
        dialog.dismiss();
        final Intent intent = new Intent(NormalNotificationDialogFragment.accessActivity(self.fragment), MVGiayToOnlineActivity.class);
        intent.putExtra("DATA", (android.os.Parcelable) response.body());
        NormalNotificationDialogFragment.accessActivity(self.fragment).startActivity(intent);
    }

    /**
     * "Chuyển thông tin": switches to standardization.
     */
    static void onUpdateInfoChosen(final NormalNotificationDialogFragment_66 self, final Dialog dialog) {
        dialog.dismiss();
        self.fragment.openChuanHoaThongTin();
    }
}
