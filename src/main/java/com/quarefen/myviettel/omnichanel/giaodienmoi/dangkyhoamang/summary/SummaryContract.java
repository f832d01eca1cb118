/*
 * Declares the contract of the order summary step. The view renders terms, fees, errors and order
 * results, and it can finish its activity or open checkout. The presenter takes order, update,
 * number-porting, pre-order and payment requests. The interactor issues the matching network
 * calls, and each reports its outcome through a CommonCallback instead of a return value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.app.Activity;

import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;

import io.realm.RealmList;

public interface SummaryContract {
    interface View extends PresentView<Presenter> {
        void finishActivity();

        void showTerm(String term);

        void reloadData();

        void showError();

        void getTerm();

        void getFeeOrderEsimFail();

        void getFeeOrderEsimSuccess(FeeOrderEsimResult feeOrder);

        void onSuccessOrder(OrderRequestResult result, boolean isEsim, boolean isNeedCheckCust);

        void onBackChangeSimResult();

        void onPaymentViettelPayFail();

        /**
         * Takes the same three arguments as Presenter.onOpenCheckoutPaymentActivity, with the
         * total amount as a long.
         */
        void intentCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String phoneNumber, long totalAmount);

        void updateVisibleCTT(boolean isShow);

        void hideKeyboard();
    }

    interface Presenter extends IPresenter<com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.SummaryContract.View, Interactor> {

        void onOpenCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String phoneNumber, long totalAmount);

        void updateVisibleCTT(boolean isShow);

        void onPayment(int paymentPosition, String orderId, String productCode, String orderType);

        /**
         * Interactor.getTerm takes the same string under the name type.
         */
        void getTerm(String productCode);

        void omiOrder(String productCode, OrderRequestModel requestModel);

        void omiOrderChangeSim(String productCode, OrderRequestModel requestModel);

        void omniUpdateOrder(String productCode, OrderRequestModel requestModel);

        void mnpOrder(OrderRequestModel requestModel);

        void mnpUpdate(OrderRequestModel requestModel);

        void showSchedule(boolean isShow, OnShipModelListener shipModel);

        /**
         * Besides the request and user, two booleans are passed, named like the needCheckCust and
         * needSendOtp flags of ViettelPayPreOrder.
         */
        void sendRequest(OrderRequestModel request, UserModel userLOGIN, boolean isIsNeedCheckCust, boolean isNeedSendOtp);

        void getFeeOrderEsim(String isdn, String productCode);

        /**
         * The order here is entity, phoneNumber, type, totalAmount, whereas
         * Interactor.getListPayMethod takes entity, type, phone and no amount, so arguments must
         * be reordered when calling through.
         */
        void getListPayMethod(String entity, String phoneNumber, String type, long totalAmount);

        void showViewSuccess(OrderRequestResult orderRequestResult);

        /**
         * Returns the concrete SummaryPresenter rather than the interface, so further calls can be
         * chained on the implementation.
         */
        SummaryPresenter setListener(StepDoneInterface listener);

        void onViettelPayPreOrderV3(UserModel userLOGIN, OrderRequestModel request);

        /**
         * Paired with getStatus; the status is a plain int whose values this contract does not
         * fix.
         */
        void setStatus(int status);

        int getStatus();

        StepDoneInterface getListener();

        /**
         * Card and BankPlus payment amounts are int, while checkout amounts elsewhere in this
         * contract are long.
         */
        void onCardPayment(ThanhToanTheCaoPresenter.onCardPayListener listener, int amount);

        void onbankplusPayment(ThanhToanBankPlusPresenter.OnBankplusPayListener listener, int amount);

        void hideKeyboard();

        void changeValidateStatus(boolean isValidate);

        void setListImage(RealmList<CustomerImage> listImage);
    }

    interface Interactor extends IInteractor<com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.SummaryContract.Presenter> {
        void omiOrder(Activity activity, String req, OmiOrder fileRequest, CommonCallback<OrderRequestResult> resultCommonCallback);

        void omiOrderChangeSim(Activity activity, String req, OmiOrder omiOrder, CommonCallback<OrderRequestResult> resultCommonCallback);

        void omiUpdateOrder(Activity uiToken, String orderId, OmiOrder omiOrder, CommonCallback<OrderRequestResult> resultCommonCallback);

        void omiPreOrder(Activity uiToken, String entity, OmiOrder omiOrder, CommonCallback<ViettelPayPreOrderResult> resultCommonCallback);

        /**
         * The V3 pre-order takes no Activity, unlike omiPreOrder.
         */
        void omiPreOrderV3(String entity, OmiOrder omiOrder, CommonCallback<ViettelPayPreOrderResult> resultCommonCallback);

        void omiMnpOrder(Activity uiToken, OmiOrder request, CommonCallback<OrderRequestResult> resultCommonCallback);

        void omiMnpUpdate(Activity uiToken, OmiOrder request, CommonCallback<OrderRequestResult> resultCommonCallback);

        void getTerm(String type, CommonCallback<TermResult> resultCommonCallback);

        /**
         * duplicateType is an int passed through as is; its values are not defined in this
         * contract.
         */
        void getListRecordBuySim(int duplicateType, String isdn, String serviceType, CommonCallback<GetRecordsPre2PosResult> resultCommonCallback);

        void getListPayMethod(String entity, String type, String phone, CommonCallback<ListPayMethodResult> resultCommonCallback);

        /**
         * The second parameter is named productCode here but payType in SummaryInteractor; it is
         * passed by position.
         */
        void getFeeOrderEsim(String isdn, String productCode, CommonCallback<FeeOrderEsimResult> resultCommonCallback);

    }

}
