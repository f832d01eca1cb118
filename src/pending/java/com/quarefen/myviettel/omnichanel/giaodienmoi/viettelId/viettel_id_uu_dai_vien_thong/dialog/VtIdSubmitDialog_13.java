package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import android.app.Activity;
import android.content.Intent;

import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the auth app data request. When the error code is 0 it offers membership
 * registration before opening the web view.
 */
class VtIdSubmitDialog_13 extends CommonCallback<MVAuthAppDataResponse> {
    final String dataId;

    final Activity val$activity;

    final MVGetCodeVoucherResult val$result;

    final VtIdSubmitDialog this$0;

    /**
     * activity1 goes to the base callback. activity2 builds the dialog and starts the web view.
     */
    public VtIdSubmitDialog_13(VtIdSubmitDialog this$0, Activity activity1, Activity activity2, MVGetCodeVoucherResult mVGetCodeVoucherResult, String dataId) {
        super(activity1);
        this.this$0 = this$0;
        this.val$activity = activity2;
        this.val$result = mVGetCodeVoucherResult;
        this.dataId = dataId;
    }

    public static void invokeRegisterClick(VtIdSubmitDialog_13 callback, MVGetCodeVoucherResult result, Activity activity, Response response, String dataId, int type) {
        callback.handleRegisterClick(result, activity, response, dataId, type);
    }

    @Override
    public void onError(Call<MVAuthAppDataResponse> call) {
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        Toast.showToast(this$0.getContext(), this$0.getResources().getString(R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
    }

    @Override
    public void onSuccess(Call<MVAuthAppDataResponse> call, Response<MVAuthAppDataResponse> response) {
        super.onSuccess(call, response);
        // The progress dialog is dismissed before any dialog or toast is shown, matching onError.
        DialogUtils.dismissProgressDialog();
        if (response.body().getErrorCode().intValue() == 0) {
            // The dialog is stored on the submit dialog so handleRegisterClick can dismiss it.
            // Register listener mode 1 routes the button back to handleRegisterClick here.
            VtIdSubmitDialog.setRegisterDialog(this$0, (new EasyDialogBuilder(val$activity)).appendMargin(20).appendImage(R.drawable.img_goden_gate, 288, 137).appendMargin(20).appendText(val$activity.getResources().getString(com.sellania.vietteldiscovery.R.string.content_dialog_register_goden_gate), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFUITextRegular(val$activity), com.jalrolix.vtbirthday.R.color.color_44494D, 20, 20).appendMargin(20).appendButton(val$activity.getResources().getString(R.string.resgister_member), new RegisterAuthClickListener(this, val$result, val$activity, response, this.dataId, 1), 1, TypefaceNew.getTypefacePFBeauSansProBold(val$activity)).appendMargin(20).setOnClickListenerCloseButton(new VtIdSubmitDialog_13_1(this)).build());
            VtIdSubmitDialog.getRegisterDialog(this$0).show();
        } else {
            Toast.showToast(this$0.getContext(), response.body().getMessage());
        }
    }

    /**
     * Order matters: dismiss the register dialog, post the code event, then open the web view with
     * TYPE_CHECK 2, the auth key from the response and the data id.
     */
    private void handleRegisterClick(MVGetCodeVoucherResult result, Activity activity, Response response, String dataId, int type) {
        VtIdSubmitDialog.getRegisterDialog(this$0).dismiss();
        EventBus.getDefault().post(new EventBusGetCode(result.getData().getCode(), result.getData().getId(), result.getData().getExpiredAt()));
        UUID.randomUUID().toString();
        Intent intent = new Intent(activity, FlashSaleWebviewActivity.class);
        intent.putExtra("TYPE_CHECK", 2);
        intent.putExtra("authen_key", ((MVAuthAppDataResponse)response.body()).getData().getData());
        intent.putExtra("data_id", dataId);
        activity.startActivity(intent);
    }
}
