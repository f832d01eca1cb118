package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.event_bus.EventBusUpdatePoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangeMarkViettelIdResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.vietteldiscovery.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the offer exchange request. On success it shows a completion dialog or passes the
 * message to the V6 listener, stores the returned point balance and sends analytics. On failure it
 * shows an error dialog and sends failure analytics.
 */
class VtIdSubmitDialog_11 extends CommonCallback<ChangeMarkViettelIdResult> {
    final VtIdSubmitDialog this$0;

    public VtIdSubmitDialog_11(VtIdSubmitDialog vtIdSubmitDialog, Activity activity) {
        super(activity);
        this$0 = vtIdSubmitDialog;
    }

    // Entry points for the buttons of the completion dialog
    public static void invokeEmptyAction() {
        emptyAction();
    }

    public static void invokeCheckSurvey() {
        checkSurvey();
    }

    /**
     * Runs the survey check for this offer flow. It is reached through invokeCheckSurvey.
     */
    private static void checkSurvey() {
        SurveyUtils.checkProcessSurveyV1("doi-uu-dai-vien-thong");
    }

    @Override
    public void onViettelFailure(Call<ChangeMarkViettelIdResult> call) {
        super.onViettelFailure(call);
        // The toast uses the application instance rather than the callback's activity.
        Toast.showToast(ApplicationController.getInstance(), R.string.error_fail_default);
    }

    @Override
    public void onViettelSuccess(Call<ChangeMarkViettelIdResult> call, Response<ChangeMarkViettelIdResult> response) {
        super.onViettelSuccess(call, response);
        // Error code 0 is the only success value. Any other code, or a null body, takes the
        // failure branch.
        if (response.body() != null && response.body().getErrorCode().intValue() == 0) {
            // Falls back to "" when there is no offer item. The switch below then matches no case
            // and sends no Insider or purchase event.
            String type = VtIdSubmitDialog.getOfferItem(this$0) == null ? "" : VtIdSubmitDialog.getOfferItem(this$0).getType();
            // Errors while building or showing the dialog are swallowed, so the point update and
            // tracking below still run.
            try {
                if (VtIdSubmitDialog.isDialogV6(this$0)) {
                    VtIdSubmitDialog.getDialogListener(this$0).onSuccessDialogV6(response.body().getMessage());
                } else {
                    // The two listeners, built with indexes 0 and 1, serve the completion dialog's
                    // two buttons.
                    Dialog dialog = new VtIdCompleteAdDialog(getActivity(), "Nhận ưu đãi thành công", response.body().getMessage(), response.body().getErrorCode().intValue(), new CompleteDialogButtonListener(0), new CompleteDialogButtonListener(1));
                    // The window attributes are read and written back unchanged. Touching outside
                    // the dialog dismisses it.
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.show();
                }
            } catch (Exception exception) {}
            // The balance is saved only when data is present and the point is not negative. The
            // update event is posted whenever data is present, even if saving the balance threw.
            if (response.body().getData() != null) {
                try {
                    if (response.body().getData().getPoint() >= 0L)
                        UserModel.loadData(getActivity()).setPointVtId(response.body().getData().getPoint());
                } catch (Exception exception) {}
                EventBus.getDefault().post(new EventBusUpdatePoint());
            }
            Bundle bundle = new Bundle();
            bundle.putString("vtid_change_" + VtIdSubmitDialog.getOfferItem(this$0).getType() + "_preferential_success", "success");
            ApplicationController.getInstance().trackingFireBase("vtid_change_" + VtIdSubmitDialog.getOfferItem(this$0).getType() + "_preferential_success", bundle);
            if (VtIdSubmitDialog.getOfferItem(this$0).getType().equals("DATADAY") || VtIdSubmitDialog.getOfferItem(this$0).getType().equals("DATA") || VtIdSubmitDialog.getOfferItem(this$0).getType().equals("SMS") || VtIdSubmitDialog.getOfferItem(this$0).getType().equals("CHARGE") || VtIdSubmitDialog.getOfferItem(this$0).getType().equals("VOICE"));
            HashMap<String, String> hashMap = new HashMap<String, String>();
            // "amount" keeps only the digits of the offer's point text. For example, "1.000 điểm"
            // becomes "1000".
            hashMap.put("amount", VtIdSubmitDialog.getOfferItem(this$0).getPoint().replaceAll("\\D", ""));
            switch (type) {
                case "DATADAY":
                    // DATADAY sends only the purchase event. The other four types also push an
                    // Insider event, and the failure path keeps the same split.
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "uu_dai_data_day", "uu_dai_vien_thong", "purchase_success", "VND", 1.0D);
                    break;
                case "SMS":
                    hashMap.put("type", "Sms");
                    InsiderUtils.pushEventWithMultipleParam("cong_telecomoffer_success", hashMap);
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "uu_dai_sms", "uu_dai_vien_thong", "purchase_success", "VND", 1.0D);
                    break;
                case "DATA":
                    hashMap.put("type", "Data");
                    InsiderUtils.pushEventWithMultipleParam("cong_telecomoffer_success", hashMap);
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "uu_dai_data_month", "uu_dai_vien_thong", "purchase_success", "VND", 1.0D);
                    break;
                case "VOICE":
                    hashMap.put("type", "Phút gọi");
                    InsiderUtils.pushEventWithMultipleParam("cong_telecomoffer_success", hashMap);
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "uu_dai_phut_goi", "uu_dai_vien_thong", "purchase_success", "VND", 1.0D);
                    break;
                case "CHARGE":
                    hashMap.put("type", "Cước di động");
                    InsiderUtils.pushEventWithMultipleParam("cong_telecomoffer_success", hashMap);
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "uu_dai_cuoc_di_dong", "uu_dai_vien_thong", "purchase_success", "VND", 1.0D);
                    break;
                default:
                    break;
            }
            UserModel.loadData(this$0.getContext());
        } else {
            try {
                if (VtIdSubmitDialog.isDialogV6(this$0)) {
                    VtIdSubmitDialog.getDialogListener(this$0).onFailedDialogV6(response.body().getMessage());
                } else {
                    // The failure dialog is the V6 class and receives the submit dialog itself,
                    // unlike the success dialog.
                    Dialog dialog = new VtIdCompleteAdDialogV6(getActivity(), "Không thành công", response.body().getMessage(), response.body().getErrorCode().intValue(), this$0);
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.show();
                }
            } catch (Exception exception) {}
            // Any exception thrown while tracking the failure is swallowed.
            try {
                Bundle bundle = new Bundle();
                // The event name embeds the offer type, for example
                // "vtid_change_SMS_preferential_fail". The value is the error code as text, so
                // code 5 is stored as "5".
                bundle.putString("vtid_change_" + VtIdSubmitDialog.getOfferItem(this$0).getType() + "_preferential_fail", String.valueOf(response.body().getErrorCode()));
                ApplicationController.getInstance().trackingFireBase("vtid_change_" + VtIdSubmitDialog.getOfferItem(this$0).getType() + "_preferential_fail", bundle);
                String str = "";
                if (VtIdSubmitDialog.getOfferItem(this$0) != null)
                    str = VtIdSubmitDialog.getOfferItem(this$0).getType();
                // The type is first mapped to an index: DATADAY 0, DATA 1, SMS 2, CHARGE 3, VOICE
                // 4. Any other type stays -1 and logs nothing.
                byte b = -1;
                switch (str) {
                    case "DATADAY":
                        b = 0;
                        break;
                    case "SMS":
                        b = 2;
                        break;
                    case "DATA":
                        b = 1;
                        break;
                    case "VOICE":
                        b = 4;
                        break;
                    case "CHARGE":
                        b = 3;
                        break;
                }
                switch (b) {
                    default:
                        break;
                    case 4:
                        // Insider failure events carry the server message under "reason".
                        InsiderUtils.pushEventWithIndividualParam("cong_telecomoffer_fail", "reason", response.body().getMessage());
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "uu_dai_phut_goi", "uu_dai_vien_thong", "purchase_fail", "VND", 1.0D);
                        break;
                    case 3:
                        InsiderUtils.pushEventWithIndividualParam("cong_telecomoffer_fail", "reason", response.body().getMessage());
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "uu_dai_cuoc_di_dong", "uu_dai_vien_thong", "purchase_fail", "VND", 1.0D);
                        break;
                    case 2:
                        InsiderUtils.pushEventWithIndividualParam("cong_telecomoffer_fail", "reason", response.body().getMessage());
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "uu_dai_sms", "uu_dai_vien_thong", "purchase_fail", "VND", 1.0D);
                        break;
                    case 1:
                        InsiderUtils.pushEventWithIndividualParam("cong_telecomoffer_fail", "reason", response.body().getMessage());
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "uu_dai_data_month", "uu_dai_vien_thong", "purchase_fail", "VND", 1.0D);
                        break;
                    case 0:
                        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "uu_dai_data_day", "uu_dai_vien_thong", "purchase_fail", "VND", 1.0D);
                        break;
                }
            } catch (Exception exception) {}
        }
    }

    private static void emptyAction() {}
}
