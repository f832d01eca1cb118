/*
 * Declares the screen contract for reviewing and submitting an order. The View receives success or
 * error results and can be asked to rebind. The Presenter receives an OrderRequestModel and a
 * token, offers create and update calls, and keeps a StepCoDinhDoneInterface listener. The
 * Interactor makes the network calls with an OmiOrder body and reports through a CommonCallback
 * typed with the result.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtindonhang;

import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepCoDinhDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface ThongTinDonHangContract {
    interface View extends PresentView<Presenter> {
        void onSuccessOrderCD(OrderRequestResult result);

        void reloadData();

        void showErrorCD();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Used when the order has no order code yet; the View then waits for onSuccessOrderCD or
         * showErrorCD.
         */
        void omiOrder(String token, OrderRequestModel mModel);

        void omniUpdateOrder(String token, OrderRequestModel mModel);

        /**
         * Returns the concrete ThongTinDonHangPresenter rather than the interface, so callers can
         * chain setup calls on it.
         */
        ThongTinDonHangPresenter setListener(StepCoDinhDoneInterface listener);

        StepCoDinhDoneInterface getListener();

        void hideKeyboard();

        void onCardPayment(ThanhToanTheCaoPresenter.onCardPayListener listener,int typeCode);

        void  onbankplusPayment(ThanhToanBankPlusPresenter.OnBankplusPayListener listener,int typeCode);

        void onPayment(int paymentType, String token, String qrCode, String titleCodeCheck);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Takes an OmiOrder rather than the Presenter's OrderRequestModel, so the Presenter must
         * build that body before calling.
         */
        void omiOrder(String token, OmiOrder model, CommonCallback<OrderRequestResult> callback);

        void omiUpdateOrder(String token, OmiOrder model, CommonCallback<OrderRequestResult> callback);

        void getTerm(String token, CommonCallback<TermResult> callback);
    }
}
