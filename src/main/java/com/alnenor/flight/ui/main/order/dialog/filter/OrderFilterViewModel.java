/*
 * Holds an editable OrderFilter, three selectable status chips (holding, success, all) and the
 * customer-option icon as LiveData. Clicks dispatched by view id change the filter in place and
 * post the same object again so observers refresh. setFilter must run after the navigator is set,
 * because initData reads strings through it. At setup "all" is selected exactly when neither of
 * the other chips is, and clicks keep it exclusive.
 */
package com.alnenor.flight.ui.main.order.dialog.filter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.order.OrderFilter;
import com.alnenor.flight.data.model.api.order.OrderStatusSelectable;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.datePicker.FlightDatePickerActivity;
import com.alnenor.flight.utils.AppConstants;

import java.util.List;

public class OrderFilterViewModel extends BaseViewModel<OnOrderFilterViewModelListener> {
    /**
     * Starts as an empty filter from the constructor and is replaced by setFilter.
     */
    public MutableLiveData<OrderFilter> mFilter = new MutableLiveData<>();

    public MutableLiveData<OrderStatusSelectable> mHoldingSelectable = new MutableLiveData<>();
    public MutableLiveData<OrderStatusSelectable> mSuccessSelectable = new MutableLiveData<>();
    public MutableLiveData<OrderStatusSelectable> mAllSelectable = new MutableLiveData<>();


    /**
     * Holds a drawable resource id: the chevron when no customer is chosen, the close icon when
     * one is.
     */
    public MutableLiveData<Integer> mCustomerOptions = new MutableLiveData<>();

    /**
     * Passed to openCustomer, and not reassigned anywhere in this class.
     */
    private FlightGuestInfo mCurrentCustomerSelected = new FlightGuestInfo();


    // region constructor
    public OrderFilterViewModel(DataManager dataManager) {
        super(dataManager);


        mFilter.setValue(new OrderFilter());
    }
    // endregion


    // region logic
    public void onBookIDUpdated(String text) {
        if(mFilter.getValue() == null) return;

        mFilter.getValue().setBookingId(text);
        // Changing the filter in place does not notify observers, so the same instance is posted
        // again.
        mFilter.setValue(mFilter.getValue());
    }
    // endregion


    // region action methods
    public void onClick(View view) {
        // Dispatch by view id; ids not listed here are ignored.
        if (view.getId() == R.id.btnClose) {
            dismiss();
        } else if (view.getId() == R.id.btnApply) {
            applyFilter();
        } else if (view.getId() == R.id.btnCustomer) {
            showCustomer();
        } else if (view.getId() == R.id.btnCustomerOptions) {
            customerOptionsClicked();
        } else if (view.getId() == R.id.btnTimeDepart) {
            openDepartTime();
        } else if (view.getId() == R.id.tvArrivalDate) {
            openArrivalTime();
        } else if (view.getId() == R.id.btnClearDate) {
            clearDate();
        }
    }

    /**
     * customer must be non-null, because its id becomes the booker contact id.
     */
    public void onCustomerSelected(FlightGuestInfo customer) {
        if(mFilter.getValue() == null) return;

        mFilter.getValue().setCurrentCustomer(customer);

        // update filter
        mFilter.getValue().setBookerContactId(customer.getId());
        mFilter.setValue(mFilter.getValue());

        // update customer options
        mCustomerOptions.setValue(R.drawable.trp_flight_ic_close_actionbar);
    }

    public void onStatusClicked(View view, OrderStatusSelectable statusViewObject) {
        if(mFilter.getValue() == null) return;
        if(statusViewObject == null) return;

        // Toggles the chip first and then routes by id, so each branch sees the new state.
        statusViewObject.setSelected(!statusViewObject.isSelected());

        if(view.getId() == R.id.btnHolding){
            mHoldingSelectable.setValue(statusViewObject);

            // update filter
            if(statusViewObject.isSelected()){
                mFilter.getValue().addPaymentStatus("holding");
            } else {
                mFilter.getValue().removePaymentStatus("holding");
            }

            // deselect all
            mFilter.getValue().removePaymentStatus("all");

            mFilter.setValue(mFilter.getValue());
        } else if(view.getId() == R.id.btnSuccess) {
            mSuccessSelectable.setValue(statusViewObject);

            // update filter
            if(statusViewObject.isSelected()){
                mFilter.getValue().addPaymentStatus("success");
            } else {
                mFilter.getValue().removePaymentStatus("success");
            }

            // deselect all
            mFilter.getValue().removePaymentStatus("all");
        } else if(view.getId() == R.id.btnAll) {
            // Needs setFilter to have run first, so that the holding and success chips hold values
            // to deselect.
            mAllSelectable.setValue(statusViewObject);

            // deselect all status
            mHoldingSelectable.getValue().setSelected(false);
            mSuccessSelectable.getValue().setSelected(false);
            mHoldingSelectable.setValue(mHoldingSelectable.getValue());
            mSuccessSelectable.setValue(mSuccessSelectable.getValue());

            // update filter
            mFilter.getValue().removePaymentStatus();
            mFilter.getValue().addPaymentStatus("all");
            mFilter.setValue(mFilter.getValue());

            // selected all status -> return now
            return;
        }

        // deselect all
        mAllSelectable.getValue().setSelected(false);
        mAllSelectable.setValue(mAllSelectable.getValue());
    }
    // endregion


    // region private method
    private void dismiss() {
        getNavigator().dismiss();
    }

    private void clearDate(){
        if(mFilter.getValue() == null) return;

        // Clears both ends of the departure date range together.
        mFilter.getValue().setDepartureFromDate(null);
        mFilter.getValue().setDepartureToDate(null);

        mFilter.setValue(mFilter.getValue());
    }

    private void customerOptionsClicked() {
        if(mFilter.getValue() == null) return;

        // Works as a toggle: with no customer it opens the customer list; with one, it clears both
        // the contact id and the customer and restores the chevron.
        if(mFilter.getValue().getCurrentCustomer() == null){
            showCustomer();
        } else {
            // deselect
            mFilter.getValue().setBookerContactId(null);
            mFilter.getValue().setCurrentCustomer(null);
            mFilter.setValue(mFilter.getValue());

            // update icon
            mCustomerOptions.setValue(R.drawable.trp_flight_round_chevron_right_24);
        }
    }

    private void applyFilter() {
        // dismiss
        dismiss();
    }

    private void openDepartTime() {
        showDatePicker();
    }

    private void openArrivalTime() {
        showDatePicker();
    }

    private void showCustomer() {
        getNavigator().openCustomer(mCurrentCustomerSelected);
    }

    private void showDatePicker() {
        // Both dates are sent as empty strings with the round-trip type, so the picker opens with
        // no preset dates.
        String departDate = "";
        String returnDate = "";

        Intent loadingActivity = new Intent(getNavigator().getActivity(), FlightDatePickerActivity.class);
        loadingActivity.putExtra("INTENT_KEY_DEPART_DATE", departDate);
        loadingActivity.putExtra("INTENT_KEY_RETURN_DATE", returnDate);
        loadingActivity.putExtra("INTENT_KEY_TRIP_TYPE", AppConstants.TripType.ROUND_TRIP.getType());
        getNavigator().startActivity(loadingActivity);
    }
    // endregion


    // region public method
    public void setFilter(OrderFilter data) {
        // Replaces the whole filter and rebuilds the chips and icon from it; the navigator must
        // already be set.
        mFilter.setValue(data);

        initData();
    }
    // endregion

    private void initData() {
        // getPaymentStatuses must return a non-null list.
        List<String> paymentStatuses = mFilter.getValue().getPaymentStatuses();

        mHoldingSelectable.setValue(new OrderStatusSelectable(
                getNavigator().getString(R.string.trp_flight_order_holding),
                (paymentStatuses.indexOf("holding") >= 0),
                "h"
        ));

        mSuccessSelectable.setValue(new OrderStatusSelectable(
                getNavigator().getString(R.string.trp_flight_order_success),
                (paymentStatuses.indexOf("success") >= 0),
                "s"
        ));

        // Example: statuses ["success"] give holding false, success true and "all" false; an empty
        // list selects only "all".
        mAllSelectable.setValue(new OrderStatusSelectable(
                getNavigator().getString(R.string.trp_flight_order_all),
                !(mHoldingSelectable.getValue().isSelected() || mSuccessSelectable.getValue().isSelected()),
                "a"
        ));


        // The icon follows whether the incoming filter already carries a customer.
        mCustomerOptions.setValue((mFilter.getValue().getCurrentCustomer() == null)
                ? R.drawable.trp_flight_round_chevron_right_24
                : R.drawable.trp_flight_ic_close_actionbar);
    }
}
