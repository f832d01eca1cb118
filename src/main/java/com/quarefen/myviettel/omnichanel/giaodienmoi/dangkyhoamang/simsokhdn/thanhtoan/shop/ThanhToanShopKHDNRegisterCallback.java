/*
 * Handles success of the online payment web view opened by onSuccessOrderOnline, holding the
 * fragment and the pre-order result it was built with. On success it reads the fragment's
 * video-call flag through the static getter: "1" opens the video-call screen with the order code
 * and closes the activity. Otherwise it shows a non-cancellable success dialog whose buttons close
 * the activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop;

import android.app.Dialog;
import android.content.Intent;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.R;

class ThanhToanShopKHDNRegisterCallback implements WebViewViettelpay.CallbackRegisterSuccess {

    final ThanhToanShopKHDNFragment fragment;
    final ViettelPayPreOrderResult data;

    public ThanhToanShopKHDNRegisterCallback(ThanhToanShopKHDNFragment fragment, ViettelPayPreOrderResult data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void registerSuccess() {
        // A null or missing flag fails this comparison and shows the dialog.
        if ("1".equals(ThanhToanShopKHDNFragment.getKhdnBuySimOnlineVideoCallVerify(fragment))) {
            Intent intent = new Intent(fragment.getActivity(), VideoCallActivity.class);
            intent.putExtra("orderCode", data.getData().getOrderCode());
            intent.putExtra("title", fragment.getString(R.string.thue_bao_moi));
            intent.putExtra("from_screen", "Mua_sim_DN");
            intent.putExtra("survey_type","sim-so");

            fragment.getBaseActivity().startActivity(intent);
            fragment.getActivity().finish();
        } else {
            UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(fragment.getActivity());

            builder.setImgDialog(R.drawable.ic_change_sim_success)
                    .setMessage(fragment.getString(R.string.dat_hang_mua_sim_thanh_cong))
                    .setContentButtonSubmit(fragment.getString(com.sellania.vietteldiscovery.R.string.done_))
                    .isCancellable(false)
                    .setButtonSubmisListerner(this::onSurveyDialogDismiss)
                    .setButtonCloseListerner(this::onDialogDismissFinish)
                    .isCancellable(false)
                    .build();
        }

    }

    /**
     * The submit button closes the activity and then runs the "sim-so" survey check; the close
     * button only closes.
     */
    void onSurveyDialogDismiss(Dialog dialog) {
        dialog.dismiss();

        fragment.finishActivity();


        SurveyUtils.checkProcessSurveyV1("sim-so");
    }

    void onDialogDismissFinish(Dialog dialog) {
        dialog.dismiss();

        fragment.finishActivity();
    }

    /**
     * A failed payment does nothing here, so the user stays on the payment step.
     */
    @Override
    public void registerFail() {

    }
}
