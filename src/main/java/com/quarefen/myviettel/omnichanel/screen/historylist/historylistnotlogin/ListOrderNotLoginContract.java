/*
 * Declares the three-way contract for the order-history list shown without login. The View calls
 * Presenter methods; the Presenter checks the network and calls the matching Interactor method
 * with a CommonCallback. That callback then reports back through View methods: an order list or
 * failure, an expired-OTP signal, OTP dialog data, or service-type codes. The Interactor only does
 * the network work, and every result comes back asynchronously through the callback it was given.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.historylistnotlogin;

import com.quarefen.myviettel.model.OTPSearchOrderResult;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeModel;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew.MyOrderDetailNewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public class ListOrderNotLoginContract {
    public interface View extends PresentView<Presenter> {
        void initListOrder(List<OrderModel> list);

        /**
         * Receives either the server's message or a generic error string, so callers must not
         * assume it is server text.
         */
        void initListOrderFailed(final String param);

        /**
         * Called when the list request answers with error code 2; the second argument is the
         * msisdn that was sent in that request, so the view can ask for a new OTP for the same
         * number.
         */
        void otpExpired(final String userMsg, final String param);

        void showDialogOtp(final OTPSearchOrderResult data);

        /**
         * The listener returned here is attached to the detail screen opened from a row, so that
         * screen can report back to this list.
         */
        MyOrderDetailNewFragment.BackListOrderListener getListener();

        /**
         * Used as the isdn for the detail lookup unless the order's type is 32, and passed to the
         * detail presenter opened on success.
         */
        String getMsisdn();

        void initListTypeService(final ListOrderTypeCodeModel response);

        /**
         * Reached through the presenter's refreshView, either from a stationary-order detail
         * screen's callback or from triggerRefresh.
         */
        void refreshData();
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void getListOrder(final String token, final String msisdn, final String contractCode, final String phone, final String createDate, final String createDateTo, final String pageNumber, final String pageSize);

        void getListOrderTypeCode();

        void getFindDetailTaskSingle(final OrderModel param);

        void getOrderDetail(final String code, final int noType, final int type, final String contactPhone, final String serviceType, final OrderModel orderModel);

        void getOtpSearchOrder(final String param);
    }

    public interface Interactor extends IInteractor<Presenter> {
        /**
         * The second argument is named orderCode here, but the presenter puts its msisdn argument
         * into this position.
         */
        void getListOrder(final String token, final String orderCode, final String contractCode, final String phone, final String createDate, final String createDateTo, final String pageNumber, final String pageSize, final CommonCallback<ListOrderResult> callback);

        void getListOrderTypeCode(final CommonCallback<ListOrderTypeCodeModel> param);

        /**
         * Only token, order id and isdn come from the caller; the network call's fourth argument
         * is filled in by the implementation.
         */
        void getDetailTaskSingle(final String token, final String orderId, final String isdn, final CommonCallback<MVOrderDetailNewResult> callback);

        void getOtpSearchOrder(final String phoneNumber, final CommonCallback<OTPSearchOrderResult> callback);
    }
}
