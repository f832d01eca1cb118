/*
 * Holds the loaded order in mOrderInfo and runs the order detail screen's actions: loading
 * details, merging pending tasks, hotel suggestions, deletion and email resend. getOrderDetail
 * fetches by id, then handleOrderInfo and onOrderInfoResponse publish the order through
 * setOrderInfo. A refund info request follows, and its tasks are merged with the order's own. The
 * list is filtered, re-emitted, and followed by a hotel recommendation request. Dialog
 * confirmations return through btnOkClicked and are dispatched by tag. As a TextWatcher, the view
 * model copies typed text into mCurrentEmailResend, which doSendEmail validates and sends.
 */
package com.alnenor.flight.ui.main.order.detail;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.hotel.Hotel;
import com.alnenor.flight.data.model.api.hotel.HotelRecommendationRequest;
import com.alnenor.flight.data.model.api.hotel.HotelSuggest;
import com.alnenor.flight.data.model.api.hotel.SearchOptions;
import com.alnenor.flight.data.model.api.order.OrderFilter;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderRequest;
import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;
import com.alnenor.flight.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class FlightOrderDetailViewModel extends BaseViewModel<FlightOrderDetailViewModelListener> implements OnMessageDialogListener, TextWatcher {

    public static final String TAG_ORDER_DELETED = null;
    public static final String TAG_ORDER_DELETE_REQUEST = null;
    /**
     * Dialog tag matched in btnOkClicked to trigger doSendEmail.
     */
    public static final String TAG_ORDER_RESEND_EMAIL = "tag.resend";
    public static final String TAG_ORDER_RESEND_EMAIL_SUCCESS = "tag.resend.success";

    public MutableLiveData<OrderInfo> mOrderInfo = new MutableLiveData<>();
    public MutableLiveData<HotelSuggest> mHotelSuggest = new MutableLiveData<>();

    /**
     * Starts empty, so resending before any typing shows the empty-email toast.
     */
    private String mCurrentEmailResend = "";

    static {
        decoder.init(FlightOrderDetailViewModel.class, 31344, 31345);
    }

    public FlightOrderDetailViewModel(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Deletes by the current order id; success calls orderDeleted, which tells the navigator.
     */
    private void doDeleteOrder() {
        doRequestNonDataResponse(dataManager.deleteOrder(new OrderRequest.OrderDetailRequestBody(getOrderInfo().getId())), this::orderDeleted);
    }

    /**
     * Checks run in order: blank after trim, then email format, and only a valid address is sent
     * on the request body. Example: "  " gives the empty toast, and "abc" gives the invalid toast.
     */
    private void doSendEmail() {
        if (mCurrentEmailResend.trim().equals("")) { //EMPTY
            getNavigator().toastMessage(R.string.trp_flight_resend_email_empty);
        } else if (!StringUtils.isValidEmail(mCurrentEmailResend)) { //INVALID
            getNavigator().toastMessage(R.string.trp_flight_resend_email_invalid);
        } else { //OK -> RESEND
            doRequestNonDataResponse(dataManager.resendEmailOrder(new OrderRequest.OrderDetailRequestBody(getOrderInfo().getId()).setEmail(mCurrentEmailResend)), this::onEmailResendSuccess);
        }
    }

    /**
     * Carries the requestId of the order already held over to the fresh one, so mOrderInfo must be
     * set before this runs.
     */
    public void handleOrderInfo(OrderInfo orderInfo) {
        onOrderInfoResponse(orderInfo, mOrderInfo.getValue().getRequestId());
    }

    public void onEmailResendSuccess(String type) {
        getNavigator().resendEmailSuccess();
    }

    private void onOrderInfoResponse(OrderInfo orderInfo, Long requestId) {
        if (orderInfo == null) {
            return;
        }

        // The requestId is set before setOrderInfo so the navigator and observers receive it with
        // the order.
        orderInfo.setRequestId(requestId);
        setOrderInfo(orderInfo);

        // GET REFUND INFO
        OrderFilter filter = new OrderFilter();
        filter.setBookingId(orderInfo.getId());
        doRequest(dataManager.getRefundInfo(filter), new OnResponseListener<List<PendingTask>>() {
            @Override
            public void onSuccess(List<PendingTask> pendingTasks) {
                // Joins the order's existing pending tasks with the fetched ones; duplicates are
                // kept.
                List<PendingTask> temp = new ArrayList<>();
                if (mOrderInfo.getValue() != null && mOrderInfo.getValue().getPendingTasks()!= null && !mOrderInfo.getValue().getPendingTasks().isEmpty()) {
                    temp.addAll(mOrderInfo.getValue().getPendingTasks());
                }
                if (pendingTasks != null && !pendingTasks.isEmpty()) {
                    temp.addAll(pendingTasks);
                }

                // Keeps only tasks whose isApproved is false. Example: existing [A approved] and
                // fetched [B not approved] give [B].
                ArrayList<PendingTask> approvedTasks = new ArrayList<>();

                for (PendingTask pendingTask : temp) {
                    if (pendingTask.isApproved()) {
                        continue;
                    }
                    approvedTasks.add(pendingTask);
                }

                // Replaces the list on the held order, then re-emits mOrderInfo so observers see
                // the change; the hotel request and the end of loading follow.
                mOrderInfo.getValue().setPendingTasks(approvedTasks);
                notifyDataChange(mOrderInfo);
                getHotelRecommend();
                setIsLoading(false);
            }

            @Override
            public void onFail(String message) {

            }
        }, new MutableLiveData<>());
    }

    public void orderDeleted(String type) {
        getNavigator().orderDeleted();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void btnDecideClicked(String tag) {

    }

    @Override
    public void btnOkClicked(String tag) {
        // Dispatches by dialog tag: a delete request deletes, resend sends the email, and deleted
        // goes back to the order list.
        switch (tag) {
            case "tag.delete.request":
                doDeleteOrder();
                break;
            case TAG_ORDER_RESEND_EMAIL:
                doSendEmail();
                break;
            case "tag.deleted":
                getNavigator().gotoOrderList();
                break;
        }
    }

    public void deleteBill() {
        getNavigator().deleteOrderClicked();
    }

    public void exportBill() {
        getNavigator().exportBillClicked();
    }

    /**
     * These AlertMessage builders take a Context only to resolve string resources.
     */
    public AlertMessage getDeleteMessage(Context context) {
        return new AlertMessage(context.getString(R.string.trp_flight_alert_title_delete_order),
                context.getString(R.string.trp_flight_alert_delete_order_flight), R.string.trp_flight_alert_btn_back);
    }

    public AlertMessage getDeletedMessage(Context context) {
        return new AlertMessage(context.getString(R.string.trp_flight_alert_title_deleted_order),
                context.getString(R.string.trp_flight_alert_deleted_order_flight)).setCancelOutTouch(false);
    }

    /**
     * Asks for the first page of five hotels for this booking; the result is posted into
     * mHotelSuggest.
     */
    public void getHotelRecommend() {
        if (mOrderInfo.getValue() == null) {
            return;
        }
        HotelRecommendationRequest request = new HotelRecommendationRequest();
        request.setFlightBookingId(mOrderInfo.getValue().getId());
        HotelRecommendationRequest.Page paging = new HotelRecommendationRequest.Page();
        paging.setPage(1);
        paging.setPageSize(5);
        request.setPaging(paging);
        doRequest(dataManager.getHotelRecommend(request), mHotelSuggest, new MutableLiveData<>());
    }

    public void getOrderDetail() {
        if (mOrderInfo.getValue() == null) {
            return;
        }
        OrderRequest request = new OrderRequest();
        request.setBookingId(mOrderInfo.getValue().getId());
        request.setSubId(FlightSDKManager.getInstance().sdkContainer.flightConfig.getSubId());
        // The fetched order goes to handleOrderInfo, which keeps the current requestId.
        doRequest(dataManager.getOrderDetail(mOrderInfo.getValue().getId()), this::handleOrderInfo);
    }

    public OrderInfo getOrderInfo() {
        return mOrderInfo.getValue();
    }

    public AlertMessage getResendEmailMessage(Context context) {
        return new AlertMessage(context.getString(R.string.trp_flight_alert_title_resend_email),
                context.getString(R.string.trp_flight_alert_content_resend_email), R.string.trp_flight_alert_btn_cancel);
    }

    public AlertMessage getResendEmailMessageSuccess(Context context) {
        return new AlertMessage(context.getString(R.string.trp_flight_alert_title_email_success),
                context.getString(R.string.trp_flight_alert_resend_success));
    }

    public boolean isVATResolved() {
        // The short-circuit means getVatInvoiceInfo is read only when a VAT invoice exists.
        return getOrderInfo().hasVATInvoice() && getOrderInfo().getVatInvoiceInfo().isResolved();
    }

    public boolean isValidExportBill() {
        // Exporting is allowed only when the order has no VAT invoice info yet.
        return getOrderInfo().getVatInvoiceInfo() == null;
    }

    /**
     * Writes the chosen hotel id into the stored suggestion's search options and launches the
     * hotel SDK; nothing happens before suggestions load.
     */
    public void onHotelSuggestSelected(Hotel hotel) {
        HotelSuggest hotelSuggest = mHotelSuggest.getValue();
        if (hotelSuggest == null) {
            return;
        }
        SearchOptions searchOptions = hotelSuggest.getSearchOptions();
        searchOptions.setHotelId(hotel.getId());
        getNavigator().startHotelSDK(searchOptions);
    }

    public void onPendingTaskSelected(PendingTask payload) {
        // ADD_BAGGAGE and CHANGE_ITINERARY have their own screens; any other type opens the voided
        // request detail.
        String type = payload.getType();
        if (type.equals("ADD_BAGGAGE")) {
            getNavigator().gotoAddBaggageRequestDetail(payload, getOrderInfo());
        } else if (type.equals("CHANGE_ITINERARY")) {
            getNavigator().gotoChangeItineraryRequestDetail(payload, getOrderInfo());
        } else {
            getNavigator().gotoVoidedRequestDetail(payload, getOrderInfo());
        }
    }

    public void onRePayment() {
        getNavigator().openRePayFragment(mOrderInfo.getValue());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps the latest typed email for doSendEmail.
        mCurrentEmailResend = s.toString();
    }

    public void resendEmail() {
        getNavigator().resendEmailClicked();
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        // Airline and ticket class bundles are attached before publishing, so observers and the
        // navigator get a complete order.
        orderInfo.setAirLineBundle(dataManager.getAirlines());
        orderInfo.setTicketClassBundle(dataManager.getTicketClass());
        mOrderInfo.setValue(orderInfo);

        getNavigator().onOrderInfoPayload(orderInfo);
    }

    public void showPassengerDetail() {
        getNavigator().showPassengerDetails(mOrderInfo.getValue());
    }
}
