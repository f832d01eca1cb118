/*
 * Presenter for a contract detail screen. It keeps the contract entry and account list given at
 * construction and hands them to the view when started. It runs two payment pre-order flows
 * through the interactor. The omi flow shows a progress dialog and times the request. On error
 * code 0 it opens the returned process and result URLs in a payment web view, whose callbacks log
 * analytics and timing, and on success notify the view and finish the activity. The vnPay flow
 * passes the returned data or message to the view's success or failure method. Both callbacks of
 * both flows end with mView.callApiDone().
 */
package com.quarefen.myviettel.viettelpay.detaillistcontract;

import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class DetailListContractPresenter extends Presenter<DetailListContractContract.View, DetailListContractContract.Interactor>
        implements DetailListContractContract.Presenter {

    /**
     * Both fields are set only in the constructor and passed unchanged to the view by start().
     */
    private ContractListByContactPhoneModel.DataEntity contactPhoneModel;
    private AccListOfContractModel accListOfContractModel;

    public DetailListContractPresenter(ContainerView containerView, ContractListByContactPhoneModel.DataEntity contactPhoneModel, AccListOfContractModel accListOfContractModel) {
        super(containerView);
        this.contactPhoneModel = contactPhoneModel;
        this.accListOfContractModel = accListOfContractModel;
    }

    @Override
    public DetailListContractContract.View onCreateView() {
        return DetailListContractFragment.getInstance();
    }

    @Override
    public DetailListContractContract.Interactor onCreateInteractor() {
        return new DetailListContractInteractor(this);
    }

    @Override
    public void start() {
        // No network call happens here; requests start only when the view calls one of the
        // pre-order methods.
        mView.initData(contactPhoneModel, accListOfContractModel);
    }

    @Override
    public void omiPreOrderContractDebtCharges(final String token, String contractCode, String customerCode, String paymentMethod, String productCode, final String amount) {
        // The same MeasureTimeLogger singleton later receives the transaction tracking id and is
        // ended in the web view callbacks, where the elapsed time is logged with the token.
        MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
        // Only the omi flow shows a progress dialog; the vnPay flow below does not.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.omiPreOrderContractDebtCharges(token,contractCode, customerCode, paymentMethod, productCode, amount, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                // On a network failure it records a failed topup event with service "co_dinh",
                // shows a generic error toast and releases the view through callApiDone.
                InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "co_dinh");
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.co_loi_say_ra_quy_khach_vui_long_thu_lai_sau));
                mView.callApiDone();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // The tracking id is stored only when a body is present, so the duration
                    // logged later can carry it.
                    MeasureTimeLogger.getInstance().setTranIdTracking(response.body().getTranIdTracking());
                }
                // Error code 0 means the pre-order was accepted, and its process and result URLs
                // open in the web view; any other code shows the server's message as a toast.
                if (response.body().getErrorCode() == 0) {
                    UtilsTTC.showWebviewViettelpay2(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                        @Override
                        public void registerFail() {
                            InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "co_dinh");
                            // A failure inside the web view ends the timer and logs the duration
                            // in the same way as a success.
                            BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(token);
                        }

                        @Override
                        public void registerSuccess() {
                            // The amount comes from the method parameter, which is why it is
                            // declared final, so the success event records the charged amount.
                            InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "co_dinh", "amount", amount);
                            ADJustUtil.pushTrackingEvent("c658ej");
                            BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(token);
                            mView.onTopUpCardSuccess();
                            // The view is notified before the activity finishes, so
                            // onTopUpCardSuccess still runs while the screen exists.
                            getActivity().finish();
                        }
                    });
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
                // This runs as soon as the web view is requested, before any payment result;
                // registerSuccess or registerFail fire later.
                mView.callApiDone();
            }
        });
    }

    @Override
    public void vnPayOmiPreOrderContractDebtCharges(String token, String language, String typeBank, String contractCode, String customerCode, String serviceCode) {
        mInteractor.vnPayOmiPreOrderContractDebtCharges(token, language, typeBank, contractCode, customerCode, serviceCode, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()){
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                // A network failure reports a fixed string resource as the error text, not a
                // server message.
                mView.vnPayOmiPreOrderContractDebtChargesFailed(getViewContext().getString(com.sellania.myviettel.R.string.he_thong_ban));
                mView.callApiDone();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                // With a null body, neither the success nor the failure method is called; only
                // callApiDone runs.
                if(response.body() != null){
                    // Success needs both error code 0 and non-null data; language and typeBank are
                    // passed back to the view unchanged.
                    if(response.body().getErrorCode() == 0 && response.body().getData() != null){
                        mView.vnPayOmiPreOrderContractDebtChargesSuccess(response.body().getData(), language, typeBank);
                    }else {
                        mView.vnPayOmiPreOrderContractDebtChargesFailed(response.body().getMessage());
                    }
                }
                mView.callApiDone();
            }
        });
    }
}
