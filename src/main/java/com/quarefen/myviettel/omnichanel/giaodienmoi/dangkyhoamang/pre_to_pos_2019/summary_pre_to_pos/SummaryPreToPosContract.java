/*
 * Declares the view, presenter and interactor roles for the summary screen. The presenter's order
 * methods take an OrderRequestModel, an invoice number and identity strings. The interactor's
 * matching methods take an OmiOrder, a BillAdressForCallAPI, a token, a type and an image flag,
 * which the presenter signatures do not carry. Results come back only through the callback passed
 * to each interactor call.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.BillAdressForCallAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

public interface SummaryPreToPosContract {
    /**
     * Screen-side actions the presenter can trigger; onSuccess receives the OrderRequestResult of
     * a completed order, and setData, setupPaymentMethod and changeToPaylater refresh parts of the
     * screen.
     */
    interface View extends PresentView<SummaryPreToPosContract.Presenter> {

        void hideKeyboard();
        void onSuccess(OrderRequestResult result);
        void finishActivity();

        void setupPaymentMethod();
        void changeToPaylater();

        void setData();

        void goToHome();
    }

    /**
     * getListener exposes the StepDoneInterface the screen reports to, while the order methods
     * accept screen-level models and leave conversion to network-level types to the
     * implementation.
     */
    interface Presenter extends IPresenter<View, SummaryPreToPosContract.Interactor> {
        StepDoneInterface getListener();
        void omiPreOrder(String actionCode, OrderRequestModel orderModel,
                         String invoiceNo, String code, String cmt, String issuePlace, String issueDate);

        void omiOrder(String actionCode, OrderRequestModel orderModel,
                      String invoiceNo);

        void setupPaymentMethod();

        void payLater();

        void initPreToPost(String invoiceNo, OrderRequestModel orderModel,
                           String code, String cmt, String issuePlace, String issueDate,
                           String token);
    }

    /**
     * Every method hands its arguments to a network request and answers through the given
     * callback: CommonCallback for both order calls, ViettelCallback with InitDataRequestResult
     * for initPreToPost.
     */
    interface Interactor extends IInteractor<SummaryPreToPosContract.Presenter> {
        void omiPreOrder(String actionCode, OmiOrder omiOrder,
                         String invoiceNo, BillAdressForCallAPI billAdress,
                         String code, String cmt, String issuePlace, String issueDate,
                         String token, String type, boolean isImg, CommonCallback<ViettelPayPreOrderResult> commonCallback);

        void omiOrder(String actionCode, OmiOrder omiOrder,
                      String invoiceNo, CommonCallback<OrderRequestResult> commonCallback);

        /**
         * The parameter order differs from omiPreOrder: code comes before billAdress, and
         * invoiceNo comes after issueDate. Since most of these are Strings, match arguments by
         * name, because a positional swap still compiles.
         */
        void initPreToPost(String actionCode, OmiOrder omiOrder,
                           String code, BillAdressForCallAPI billAdress,
                           String cmt, String issuePlace, String issueDate,
                           String invoiceNo, String token, String type, boolean isImg,
                           ViettelCallback<InitDataRequestResult> commonCallback);
    }
}
