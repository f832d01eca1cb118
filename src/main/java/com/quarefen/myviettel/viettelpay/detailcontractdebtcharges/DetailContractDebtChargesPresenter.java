/*
 * Presenter for the screen that shows one contract's debt charges. It keeps the contract entry and
 * its account list from the constructor and gives them to the view in start(). It sends three
 * requests through the interactor: a VNPay pre-order, a discount check and a ViettelPay pre-order.
 * Each request has an inline CommonCallback that calls super first and then turns the reply into
 * view calls, treating an errorCode of 0 as success. Both pre-order flows end with callApiDone;
 * the discount check never calls it.
 */
package com.quarefen.myviettel.viettelpay.detailcontractdebtcharges;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class DetailContractDebtChargesPresenter extends Presenter<DetailContractDebtChargesContract.View, DetailContractDebtChargesContract.Interactor>
        implements DetailContractDebtChargesContract.Presenter {
    /**
     * Set only in the constructor and read only by start(), so the view receives exactly the entry
     * the screen was opened with.
     */
    private ContractListByContactPhoneModel.DataEntity contactPhoneModel;
    private AccListOfContractModel accListOfContractModel;

    public DetailContractDebtChargesPresenter(ContainerView containerView, ContractListByContactPhoneModel.DataEntity dataEntity, AccListOfContractModel dataEntities) {
        super(containerView);
        this.contactPhoneModel = dataEntity;
        this.accListOfContractModel = dataEntities;
    }

    @Override
    public DetailContractDebtChargesContract.View onCreateView() {
        return DetailContractDebtChargesFragment.getInstance();
    }

    @Override
    public DetailContractDebtChargesContract.Interactor onCreateInteractor() {
        // The interactor is given this presenter as its owner.
        return new DetailContractDebtChargesInteractor(this);
    }

    @Override
    public void vnPayOmiPreOrderContractDebtCharges(String contractCode, final String paymentType, final String bankCode, String phone, String amount) {
        mInteractor.vnPayOmiPreOrderContractDebtCharges(contractCode, paymentType, bankCode, phone, amount,
                new CommonCallback<OmiPreOrderV2Result>(getViewContext()) {
                    @Override
                    public void onError(Call<OmiPreOrderV2Result> call) {
                        super.onError(call);
                        // A transport failure shows a fixed localized string, not server text,
                        // because there is no response body to read.
                        mView.vnPayOmiPreOrderContractDebtChargesFailed(getViewContext().getString(com.sellania.myviettel.R.string.he_thong_ban));
                        mView.callApiDone();
                    }

                    @Override
                    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onSuccess(call, response);
                        // If the body is null, neither success nor failure is reported, but
                        // callApiDone below still runs, so the view is always told that the
                        // request ended.
                        if (response.body() != null) {
                            // errorCode 0 alone is not enough: a reply with code 0 and null data
                            // goes to the failure path with the server's message.
                            if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                                mView.vnPayOmiPreOrderContractDebtChargesSuccess(response.body().getData(), paymentType, bankCode);
                            } else {
                                mView.vnPayOmiPreOrderContractDebtChargesFailed(response.body().getMessage());
                            }
                        }

                        mView.callApiDone();
                    }
                });
    }

    @Override
    public void checkDiscount(String contract_code, String amount) {
        DialogUtils.showProgressDialog(getViewContext());
        // The token comes from the stored user, and the payment-type argument is always the
        // literal "1" here.
        mInteractor.checkDiscount(UserModel.loadData(getViewContext()).getToken(), contract_code, amount, "1",
                new CommonCallback<MVCheckDiscountTopupModel>(getViewContext()) {
                    @Override
                    public void onError(Call<MVCheckDiscountTopupModel> call) {
                        super.onError(call);
                        mView.noticeDiscountFailed();
                    }

                    @Override
                    public void onSuccess(Call<MVCheckDiscountTopupModel> call, Response<MVCheckDiscountTopupModel> response) {
                        super.onSuccess(call, response);
                        if (response.body() != null && response.body().getErrorCode() == 0) {
                            // Calling equals on the literal means a null statusDiscount counts as
                            // no discount instead of throwing. Any status other than "1", any
                            // non-zero code and a null body all end in noticeDiscountFailed.
                            if ("1".equals(response.body().getData().getStatusDiscount())) {
                                mView.noticeDiscount();
                            } else
                                mView.noticeDiscountFailed();
                        } else
                            mView.noticeDiscountFailed();
                    }
                });
    }

    @Override
    public void omiPreOrderContractDebtCharges(String contractCode, String phone, String amount, final String paymentType, String bankCode) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.omiPreOrderContractDebtCharges(contractCode, phone, amount, paymentType, bankCode,
                new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                    @Override
                    public void onError(Call<ViettelPayPreOrderResult> call) {
                        super.onError(call);
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.co_loi_say_ra_quy_khach_vui_long_thu_lai_sau));
                        // A network error toasts a generic message and records the
                        // "topup_bank_fail" event before releasing the view.
                        InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "di_dong");
                        mView.callApiDone();
                    }

                    @Override
                    public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                        super.onSuccess(call, response);
                        // The web view needs both URLs. If any of the four checks fails, the user
                        // sees the server's message instead.
                        if (response.body().getErrorCode() == 0 &&
                                response.body().getData() != null &&
                                response.body().getData().getUrlProcess() != null &&
                                response.body().getData().getUrlResult() != null) {
                            UtilsTTC.showWebviewViettelpay(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(),
                                    new WebViewViettelpay.CallbackRegisterSuccess() {
                                        @Override
                                        public void registerSuccess() {
                                            // Success is recorded only when desc is present, and
                                            // desc is sent as the event's "amount" value. If desc
                                            // is null, the view is not notified and the activity
                                            // stays open.
                                            if (response.body().getData().getDesc() != null) {
                                                InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "di_dong", "amount", response.body().getData().getDesc());
                                                ADJustUtil.pushTrackingEvent("c658ej");
                                                mView.onTopUpCardSuccess();
                                                // The hosting activity is closed only after the view
                                                // has handled the success.
                                                getActivity().finish();
                                            }
                                        }

                                        @Override
                                        public void registerFail() {
                                            InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "di_dong");
                                        }
                                    });
                        } else
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        // This runs as soon as the web view is shown or the message is toasted,
                        // not when the user finishes in the web view.
                        mView.callApiDone();
                    }
                });
    }

    @Override
    public void start() {
        mView.initData(contactPhoneModel, accListOfContractModel);
    }
}
