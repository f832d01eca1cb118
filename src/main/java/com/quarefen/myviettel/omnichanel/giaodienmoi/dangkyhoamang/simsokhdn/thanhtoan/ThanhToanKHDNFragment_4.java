package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.app.Dialog;
import android.content.Intent;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.R;

/**
 * Callback for ViettelPay registration. It keeps the fragment and the pre-order result so the
 * order code can be forwarded after success.
 */
class ThanhToanKHDNFragment_4 implements WebViewViettelpay.CallbackRegisterSuccess {
    final ThanhToanKHDNFragment fragment;
    final ViettelPayPreOrderResult data;

    public ThanhToanKHDNFragment_4(ThanhToanKHDNFragment thanhtoankhdnfragment, ViettelPayPreOrderResult viettelpaypreorderresult) {
        fragment = thanhtoankhdnfragment;
        data = viettelpaypreorderresult;
    }

    /**
     * Static entry points used by ThanhToanKHDNRegisterDialogListener. Index 0 calls this method
     * and any other index calls dismissAndFinish.
     */
    public static void dismissAndFinishWithSurvey(ThanhToanKHDNFragment_4 owner, Dialog dialog) {
        owner.onSubmitDialog(dialog);
    }

    public static void dismissAndFinish(ThanhToanKHDNFragment_4 owner, Dialog dialog) {
        owner.onCloseDialog(dialog);
    }

    /**
     * Dismiss comes before finishActivity so the dialog is not left on a finishing activity. The
     * "sim-so" survey check runs last.
     */
    private void onSubmitDialog(Dialog dialog) {
        dialog.dismiss();
        fragment.finishActivity();
        SurveyUtils.checkProcessSurveyV1("sim-so");
    }

    private void onCloseDialog(Dialog dialog) {
        dialog.dismiss();
        fragment.finishActivity();
    }

    @Override
    public void registerFail() {
    }

    @Override
    public void registerSuccess() {
        // Only the exact string "1" leads to video-call verification. Any other value shows the
        // success dialog instead.
        if (fragment.khdnBuySimOnlineVideoCallVerify.equals("1")) {
            Intent intent = new Intent(fragment.getActivity(), VideoCallActivity.class);
            intent.putExtra("orderCode", data.getData().getOrderCode());
            intent.putExtra("title", fragment.getString(R.string.thue_bao_moi));
            intent.putExtra("survey_type", "sim-so");
            fragment.getBaseActivity().startActivity(intent);
            // The activity is finished right after VideoCallActivity starts, so Back does not
            // return to this payment screen.
            fragment.getActivity().finish();
            return;
        } else {
            (new UIDialogImageCustomEdit.Builder(fragment.getActivity())).setImgDialog(R.drawable.ic_change_sim_success).setMessage(fragment.getString(R.string.dat_hang_mua_sim_thanh_cong)).setContentButtonSubmit(fragment.getString(com.sellania.vietteldiscovery.R.string.done_)).isCancellable(false).setButtonSubmisListerner(new ThanhToanKHDNRegisterDialogListener(this, 0)).setButtonCloseListerner(new ThanhToanKHDNRegisterDialogListener(this, 1)).isCancellable(false).build();
            return;
        }
    }
}
