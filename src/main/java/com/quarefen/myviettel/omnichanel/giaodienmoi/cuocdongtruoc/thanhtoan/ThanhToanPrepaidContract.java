/*
 * Declares the three roles of the prepaid charge payment screen and how they talk to each other.
 * The View shows the charge list and reacts when an order completes. The Presenter holds the
 * account-to-charge map and turns payment choices and send requests into Interactor calls. The
 * Interactor either sends a new order or updates an existing one, and reports back through a
 * CommonCallback of OrderRequestResult. LinkedHashMap is used throughout so the order of accounts
 * stays fixed from the list to the request.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.thanhtoan;

import com.quarefen.myviettel.model.AccountFixLine;
import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.LinkedHashMap;
import java.util.List;

interface ThanhToanPrepaidContract {
    interface Interactor extends IInteractor<Presenter> {
        /**
         * Sends a new order for the charges in the map, keyed by a telecom code and with a
         * delivery address.
         */
        void onSendOrder(String prepaidTelecomCode, PaymentModel paymentModel, long totalPrice, LinkedHashMap<AccountFixLine, ChargePrepaid> map, String address, CommonCallback<OrderRequestResult> callback);

        /**
         * Changes an existing order, found by its detail id, and carries a reason and a request id
         * with the new charges.
         */
        void updateOrder(String orderDetailId, PaymentModel paymentModel, long totalPrice, LinkedHashMap<AccountFixLine, ChargePrepaid> map, String reason, String requestId, CommonCallback<OrderRequestResult> callback);
    }

    interface View extends PresentView<Presenter> {
        void showChargeList(LinkedHashMap<AccountFixLine, ChargePrepaid> mData);
        void onOrderSuccess(OrderRequestResultModel orderRequestResultModel);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Returns the concrete presenter so setup calls can be chained after the data is given.
         */
        ThanhToanPrepaidPresenter setData(LinkedHashMap<AccountFixLine, ChargePrepaid> mData);
        void onSendOrder(PaymentModel paymentModel, long totalPrice, String prepaidTelecomCode);
        /**
         * The view passes itself as the listener, and the chosen cards come back through that
         * callback.
         */
        void onCardPayment(ThanhToanTheCaoPresenter.onCardPayListener callback, List<CardItem> prepaidCard, long totalPrice);
        void onbankplusPayment(ThanhToanBankPlusPresenter.OnBankplusPayListener callback, BankModel bankInternetBankedModel, String bankPlusId);
    }
}
