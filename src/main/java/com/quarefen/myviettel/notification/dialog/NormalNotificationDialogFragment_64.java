package com.quarefen.myviettel.notification.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.chuanhoathongtin.ChuanHoaThongTinActivity;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the user-info update check and routes the user by error code, then by order status.
 */
class NormalNotificationDialogFragment_64 extends CommonCallback<UpdateInfoResult> {

    final NormalNotificationDialogFragment fragment;

    public NormalNotificationDialogFragment_64(final NormalNotificationDialogFragment fragment, final Activity activity, final boolean b) {
        super(activity, b);
        this.fragment = fragment;
    }

    @Override
    public void onError(final Call<UpdateInfoResult> call) {
        // On failure the progress dialog is dismissed and a generic error toast is shown.
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        Toast.showToast(NormalNotificationDialogFragment.accessActivity(fragment), NormalNotificationDialogFragment.accessActivity(fragment).getString(R.string.error_fail_default));
    }

    @Override
    public void onSuccess(final Call<UpdateInfoResult> call, final Response<UpdateInfoResult> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        final UpdateInfoResult result = response.body();
        // A null body leaves only the dismissed progress dialog, with no message.
        if (result == null) {
            return;
        }
        // Falls back to "" when data or order is missing. This lets the later comparison with "4"
        // run without null checks, and a missing order counts as "not 4".
        String status_code;
        if (result.getData() != null && result.getData().getOrder() != null) {
            status_code = result.getData().getOrder().getStatus_code();
        } else {
            status_code = "";
        }
        if (result.getErrorCode() == 0) {
            // A status_code of "1" or "2" means an unfinished order. With an order code, that
            // order's detail opens; without one, the order list opens with the pending filter.
            if (result.getData() != null && result.getData().getOrder() != null && (result.getData().getOrder().getStatus_code().equals("1") || result.getData().getOrder().getStatus_code().equals("2"))) {
                if (!StringUtils.isNullOrEmpty(result.getData().getOrder().getOrder_code())) {
                    DialogUtils.findDetailTaskSingle((FragmentActivity) this.getActivity(), result.getData().getOrder().getOrder_code(), "", "");
                    return;
                }
                NormalNotificationDialogFragment.accessActivity(fragment).startActivity(new Intent(NormalNotificationDialogFragment.accessActivity(fragment), ListOrderActivity.class).putExtra("order_code_not_finished", "_pending"));
            }
            else if (result.getData() != null && !status_code.equals("4")) {
                // Checks the order's status field, not status_code. A value of "1" is routed the
                // same way as an unfinished order.
                if (result.getData().getOrder() != null && result.getData().getOrder().getStatus().equals("1")) {
                    if (!StringUtils.isNullOrEmpty(result.getData().getOrder().getOrder_code())) {
                        DialogUtils.findDetailTaskSingle((FragmentActivity) this.getActivity(), result.getData().getOrder().getOrder_code(), "", "");
                        return;
                    }
                    NormalNotificationDialogFragment.accessActivity(fragment).startActivity(new Intent(NormalNotificationDialogFragment.accessActivity(fragment), ListOrderActivity.class).putExtra("order_code_not_finished", "_pending"));
                }
                else if (result.getData().getVipNumber() == 1) {
                    // The VIP-number dialog cannot be cancelled. Its dismiss button opens the
                    // store lookup screen and then closes the dialog.
                    new UIDialogImageCustomEdit.Builder(NormalNotificationDialogFragment.accessActivity(fragment)).setMessageTitle(NormalNotificationDialogFragment.accessActivity(fragment).getString(com.sellania.myviettel.R.string.thong_bao)).setTextSizeTitle(18).setMessage(NormalNotificationDialogFragment.accessActivity(fragment).getString(com.sellania.myviettel.R.string.thong_bao_chuan_hoa_thong_tin_so_dep)).setSizeTextMessage(14).setTextColorMessage(Color.parseColor("#44494D")).setContentButtonSubmit(NormalNotificationDialogFragment.accessActivity(fragment).getString(com.sellania.myviettel.R.string.dong)).setContentButtonDismis(NormalNotificationDialogFragment.accessActivity(fragment).getString(com.sellania.myviettel.R.string.cua_hang_viettel)).setBackgroudDrawableButtonDismisV2(com.sellania.myviettel.R.drawable.bg_ripple_no_bg_boder_black).setButtonSubmisListerner(new ActivityCallbackHub(7)).setButtonDismisListener(new CommonDialogCallback(0, this)).isCancellable(false).build();
                }
                else {
                    // Every other case opens the info standardization screen, with the returned
                    // data as its extra.
                    NormalNotificationDialogFragment.accessActivity(fragment).startActivity(new Intent(NormalNotificationDialogFragment.accessActivity(fragment), ChuanHoaThongTinActivity.class).putExtra("KEY_USER_INFO_UPDATE", result.getData()));
                }
            }
            else {
                android.widget.Toast.makeText(NormalNotificationDialogFragment.accessActivity(fragment), NormalNotificationDialogFragment.accessActivity(fragment).getString(R.string.thue_bao_khong_nam_trong_danh_sach_chuan_hoa), android.widget.Toast.LENGTH_LONG).show();
            }
        }
        else if (result.getErrorCode() == 21) {
            // Error code 21 shows the server message with two buttons, ids 1 and 2. Both dismiss
            // the fragment. Button 2 first opens the store screen, but only if accessActivity
            // returns non-null.
            final Dialog build = new EasyDialogBuilderNew(NormalNotificationDialogFragment.accessActivity(fragment)).appendMargin(32).appendText("Thông báo", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(NormalNotificationDialogFragment.accessActivity(fragment)), com.jalrolix.vtbirthday.R.color.color_44494D, 17).appendMargin(16).appendText(result.getMessage(), R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(NormalNotificationDialogFragment.accessActivity(fragment)), com.jalrolix.vtbirthday.R.color.color_44494D, 17).appendMargin(24).appendButton("Đóng", "Cửa hàng Viettel", new CommonDialogCallback(0, this), 1, 2, 14, false, TypefaceNew.getTypefaceFSPFBeauSansProBold(NormalNotificationDialogFragment.accessActivity(fragment))).appendMargin(22).build();
            // Unlike the VIP dialog, this one closes on back or an outside touch. Closing it that
            // way leaves the fragment showing.
            build.setCancelable(true);
            build.setCanceledOnTouchOutside(true);
            build.show();
        }
        else {
            // Any other error code shows the server message as is.
            android.widget.Toast.makeText(NormalNotificationDialogFragment.accessActivity(fragment), result.getMessage(), android.widget.Toast.LENGTH_LONG).show();
        }
    }


    /**
     * The VIP-number dialog's store button: opens the store lookup screen, then closes the dialog.
     */
    static void onCheckRegInforConfirmed(final NormalNotificationDialogFragment_64 self, final Dialog dialog) {
        NormalNotificationDialogFragment.accessActivity(self.fragment).startActivity(new Intent(NormalNotificationDialogFragment.accessActivity(self.fragment), CheckRegInforShopActivity.class));
        dialog.dismiss();
    }

    /**
     * The error-21 dialog's buttons: 1 dismisses the fragment, 2 first opens the store screen.
     */
    static void onCheckRegInforOption(final NormalNotificationDialogFragment_64 self, final int which) {
        final NormalNotificationDialogFragment fragment = self.fragment;
        if (which == 1) {
            fragment.dismiss();
        } else if (which == 2) {
            if (NormalNotificationDialogFragment.accessActivity(fragment) != null) {
                NormalNotificationDialogFragment.accessActivity(fragment).startActivity(new Intent(NormalNotificationDialogFragment.accessActivity(fragment), CheckRegInforShopActivity.class));
            }
            fragment.dismiss();
        }
    }
}
