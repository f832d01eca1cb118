/*
 * Defines the View, Presenter and Interactor contracts of the SIM purchase summary screen. Through
 * these, the screen checks VTPay balance and integration, loads terms, places or updates orders
 * (including MNP and change-SIM variants) and starts payments through several channels. The View
 * receives outcomes such as onSuccessOrder, getTokenByIsdnSuccess or checkBalanceVTPFail. The
 * Presenter exposes the actions the fragment triggers. Every Interactor method returns void and
 * reports its answer asynchronously through the callback it is given.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Activity;

import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import io.realm.RealmList;

import java.util.List;

public interface SummaryBuySimContract {

    interface View extends PresentView<Presenter> {

        void checkBalanceVTPFail(String message, int messageErrorType, String buttonTitle);

        void onBackChangeSimResult();

        void getTerm();

        void showTerm(String term);

        void showError();

        void updateVisibleCTT(boolean isShow);

        void hideKeyboard();

        void reloadData();

        void finishActivity();

        void onSuccessOrder(OrderRequestResultModel resultModel, boolean isVtPay, boolean isShowPopupCmtnd);

        void getTokenByIsdnSuccess(int typeContract, List<VnpayCardModel> vnpayCardList);

        void callOmiPreOrderMoMoSuccess(String linkMoMo);

        void onPaymentViettelPayFail();
    }

    interface Presenter extends IPresenter<View, SummaryBuySimContract.Interactor> {
        void checkBalanceVTP(OrderRequestModel orderModel, UserModel loginModel,
                             boolean isChangeSim, boolean isShowLoading);

        void vnpayCreateToken(String isdn, String phoneNumberLoginModel, String cmtnd,
                              String fullName, int VnpPaymethod);

        void getTerm(String termCode);

        void updateVisibleCTT(boolean isShow);

        void hideKeyboard();

        int getStatus();

        void setStatus(int status);

        boolean isLinkVTPaySuccess();

        StepDoneInterface getListener();

        /**
         * Returns the concrete SummaryBuySimPresenter rather than the interface so calls can be
         * chained. Any implementation must therefore return that class or a subclass.
         */
        SummaryBuySimPresenter setListener(StepDoneInterface listener);

        void changeValidateStatus(boolean isValidate);

        void sendRequest(OrderRequestModel orderModel, UserModel loginModel,
                         boolean isVtPay, boolean isShowPopupCmtnd);

        void mnpOrder(OrderRequestModel orderModel);

        void mnpUpdate(OrderRequestModel orderModel);

        void omniUpdateOrder(String action, OrderRequestModel orderModel);

        void onPayment(int methodPayment, String isdn, String bankName, String cardNumber);

        void showViewSuccess(OrderRequestResult omiOrderRequestResult);

        void setLinkVTPaySuccess(boolean linkVTPaySuccess);

        void omiOrderChangeSim(String action, OrderRequestModel orderModel);

        void omiOrder(String isdn, OrderRequestModel orderRequestModel);

        void setListImage(RealmList<CustomerImage> images);

        void requestCheckIntegrationVtPay(OrderRequestModel orderModel, UserModel loginModel,
                                          boolean isChangeSim, boolean isOmiOrder);

        void showSchedule(boolean show, OnShipModelListener listener);

        void onViettelPayPreOrderV3(UserModel loginModel, OrderRequestModel orderModel);

        void onCardPayment(ThanhToanTheCaoPresenter.onCardPayListener onCardPayListener, int paymentMethod);

        void onbankplusPayment(ThanhToanBankPlusPresenter.OnBankplusPayListener onCardPayListener, int paymentMethod);
        void payZalo(String idPayment,String amount);
    }

    interface Interactor extends IInteractor<SummaryBuySimContract.Presenter> {

        /**
         * The implementation hands both strings, in this order, to the myviettelV2
         * NetWorkController.checkBalanceVTP, which names them isdn and sellerId.
         */
        void callCheckBalanceVTP(String action, String packageCode, CommonCallback<CheckBalanceVTPResult> callback);

        /**
         * The implementation treats index as a document type and forwards the two strings as
         * document number and sender.
         */
        void getListRecordBuySim(int index, String action, String packageCode, CommonCallback<GetRecordsPre2PosResult> callback);

        void getTerm(String action, CommonCallback<TermResult> callback);

        /**
         * This method and omiPreOrderV3ZaloMomo share the signature of omiPreOrderV3. The ZaloMomo
         * implementation adds one fixed extra argument before the callback.
         */
        void vnpayomiPreOrderV3(String action, OmiOrder omiOrder, CommonCallback<ViettelPayPreOrderResult> callback);
        void omiPreOrderV3ZaloMomo(String action, OmiOrder omiOrder,CommonCallback<ViettelPayPreOrderResult> callback);

        /**
         * Despite the name, the implementation forwards to
         * NetWorkController.omiPreOrderViettelPay.
         */
        void createOrderByViettelPay(String action, OmiOrder omiOrder,
                                     ViettelCallback<InitDataRequestResult> callback);

        /**
         * The implementation sends these seven strings, followed by the order's type, owner id and
         * product offer id, in one Retrofit request, so omiOrder must not be null.
         */
        void verifyOTPByViettelPay(String action, String orderCode, String requestId, String orderId,
                                   String token, String idNumber, String name, OmiOrder omiOrder,
                                   ViettelCallback<OrderVTPayRequestResult> callback);

        void omiPreOrder(Activity activity, String action, OmiOrder omiOrder, CommonCallback<ViettelPayPreOrderResult> callback);

        void omiOrder(Activity activity, String action, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback);

        void omiUpdateOrder(Activity activity, String action, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback);

        /**
         * Unlike omiPreOrder, it takes no Activity; the implementation forwards to
         * NetWorkController.omiPreOrderV3.
         */
        void omiPreOrderV3(String action, OmiOrder omiOrder, CommonCallback<ViettelPayPreOrderResult> callback);

        void omiOrderChangeSim(Activity activity, String action, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback);

        /**
         * The two MNP methods take no action string. The implementation calls
         * NetWorkController.mnpOrder or mnpUpdateOrder with the order and callback.
         */
        void omiMnpOrder(Activity activity, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback);

        void omiMnpUpdate(Activity activity, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback);

        /**
         * Implemented as a Retrofit Call enqueued with the ViettelCallback, so ViettelCallback has
         * to be a retrofit2 Callback for the result type.
         */
        void checkIntegrationVtPay(String action, ViettelCallback<VtPayCheckIntegrationResult> callback);

    }
}
