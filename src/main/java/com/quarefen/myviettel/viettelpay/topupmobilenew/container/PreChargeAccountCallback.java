/*
 * Handles the reply to the prepaid-charge account lookup that TopupV3Fragment.checkResultSuccess
 * starts after a fixed-line payment when the stored flags is_dong_duoc_truoc and single_contract
 * are both set. Every reply first closes the progress dialog opened before the call. A good reply
 * with data shows DongCuocTruocSuccessDialog with the reserved amount and remaining months. A good
 * reply without data, or an error code, shows the same dialog with an error text. Closing the
 * dialog either requests the auto-pay config or shows the survey, depending on
 * ApplicationController.type_screen_payment.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.searchinfoaccount.SearchInfoAccount;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.dialog.DongCuocTruocSuccessDialog;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

import retrofit2.Call;
import retrofit2.Response;

class PreChargeAccountCallback extends CommonCallback<com.quarefen.myviettel.omnichanel.screen.searchinfoaccount.SearchInfoAccount> {

    final TopupV3Fragment fragment;

    public PreChargeAccountCallback(TopupV3Fragment fragment, Activity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onViettelSuccess(Call<SearchInfoAccount> call, Response<SearchInfoAccount> response) {
        super.onViettelSuccess(call, response);
        // Closes the progress dialog that checkResultSuccess showed before making the request.
        DialogUtils.dismissProgressDialog();
        SearchInfoAccount preTopupInfo = response.body();
        // Exceptions thrown while building or showing the dialog are caught below, and the handler
        // then ends with no dialog shown.
        try {
            // Error code 0 marks success. A null body falls through to the error branch.
            if (preTopupInfo != null && preTopupInfo.getErrorCode()
                    == 0) {

                if (preTopupInfo.getData()
                        != null) {
                    DongCuocTruocSuccessDialog dongCuocTruocSuccessDialog = new DongCuocTruocSuccessDialog("", preTopupInfo.getData()
                            .getPrepaidAmountReserve(), preTopupInfo.getData()
                            .getRemainMonth(), success -> onDongCuocResult(success));
                    dongCuocTruocSuccessDialog.setOnDismissListener(() -> runDongCuocDismissMobile());
                    dongCuocTruocSuccessDialog.show(this.fragment
                            .getChildFragmentManager(), DongCuocTruocSuccessDialog.class.getName());
                } else {
                    // With no data to show, -1 is passed for both the amount and the month count,
                    // next to the error text.
                    DongCuocTruocSuccessDialog dongCuocTruocSuccessDialog = new DongCuocTruocSuccessDialog(this.fragment
                            .getString(R.string.dong_cuoc_truoc_error), -1L, -1L, success -> onDongCuocResult(success));
                    dongCuocTruocSuccessDialog.setOnDismissListener(() -> runDongCuocDismissMobile());
                    dongCuocTruocSuccessDialog.show(this.fragment
                            .getChildFragmentManager(), DongCuocTruocSuccessDialog.class.getName());
                }
            } else {
                DongCuocTruocSuccessDialog dongCuocTruocSuccessDialog = new DongCuocTruocSuccessDialog(this.fragment
                        .getString(R.string.dong_cuoc_truoc_error), -1L, -1L, success -> onDongCuocResult(success));
                // Unlike the two branches above, this one uses runDongCuocDismiss, which also
                // requests the config for TOP_UP_FIX.
                dongCuocTruocSuccessDialog.setOnDismissListener(() -> runDongCuocDismiss());
                dongCuocTruocSuccessDialog.show(this.fragment
                        .getChildFragmentManager(), DongCuocTruocSuccessDialog.class.getName());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onViettelFailure(Call<SearchInfoAccount> call, Response<SearchInfoAccount> response) {
        super.onViettelFailure(call, response);
        // A failed call only closes the progress dialog. No result dialog or survey follows it.
        DialogUtils.dismissProgressDialog();
    }

    static void onDongCuocResult(Boolean success) {
    }

    /**
     * Only TOP_UP_MOBILE goes on to request the conf_autopay_desc config. Every other screen type
     * shows the survey.
     */
    private void runDongCuocDismissMobile() {
        if (ApplicationController.type_screen_payment.equals("TOP_UP_MOBILE")) {
            fragment.mPresenter.getConfigTopupPostPaid("conf_autopay_desc");
        } else {
            TopupV3Fragment.triggerShowSurvey(fragment);
        }
    }

    /**
     * Both TOP_UP_MOBILE and TOP_UP_FIX request the conf_autopay_desc config through the
     * presenter. Any other value of type_screen_payment shows the survey instead.
     */
    private void runDongCuocDismiss() {
        if (ApplicationController.type_screen_payment.equals("TOP_UP_MOBILE") || ApplicationController.type_screen_payment.equals("TOP_UP_FIX")) {
            fragment.mPresenter.getConfigTopupPostPaid("conf_autopay_desc");
        } else {
            TopupV3Fragment.triggerShowSurvey(fragment);
        }
    }
}
