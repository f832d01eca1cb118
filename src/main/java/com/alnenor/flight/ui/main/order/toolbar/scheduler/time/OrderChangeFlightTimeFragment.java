/*
 * Shows a list of tickets for rebooking one leg of an existing order, and routes the user's
 * choices to a view model that drives the screen. onCreate registers the fragment as the view
 * model's navigator and passing callback, then hands over the flight way and order info read from
 * the navigation arguments. The view model calls back through the listener methods to open the
 * sort sheet, the filter dialog, the date picker, an info dialog or the payment screen, and to
 * highlight a number in the list. The ticket adapter is created in onViewCreated. mAdapter and
 * mSortTicketBottomSheet are the state shared between these callbacks.
 */
package com.alnenor.flight.ui.main.order.toolbar.scheduler.time;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.databinding.TrpFlightFragmentOrderChangeFlightTimeBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.datePicker.FlightDatePickerActivity;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel;
import com.alnenor.flight.ui.main.selectTicket.TicketsAdapter;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketDialogFragment;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketViewModel;
import com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketBottomSheet;
import com.alnenor.flight.utils.AppConstants;
import com.alnenor.flight.utils.StringUtils;

public class OrderChangeFlightTimeFragment extends BaseFragment<TrpFlightFragmentOrderChangeFlightTimeBinding, OrderChangeFlightTimeViewModel>
        implements OrderChangeFlightTimeListener, FilterTicketViewModel.OnFilterEventListener, TicketsAdapter.OnItemClickListener, SelectTicketViewModel.OnPassing {

    /**
     * Passed to startActivityForResult by showDatePicker; onActivityResult matches on it to tell
     * the date picker's result apart from any other result.
     */
    private static final int REQUEST_CODE_GET_DATE = 200;

    /**
     * Created in onViewCreated, so onNumHighLight and anything else that touches it has to run
     * after the view exists.
     */
    private TicketsAdapter mAdapter;
    /**
     * Created in initArgument and created again after each accepted date. It stays null when the
     * fragment has no arguments bundle, and openSortDialog needs it to be set.
     */
    private SortTicketBottomSheet mSortTicketBottomSheet;

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_order_change_flight_time;
    }

    @Override
    public OrderChangeFlightTimeViewModel getViewModel() {
        // Uses the data manager held by the SDK singleton's container, the same source initAdapter
        // reads airlines and ticket classes from.
        return new OrderChangeFlightTimeViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public boolean isValidNetworkConnected() {
        // When connected, returns true with no side effect. Otherwise it shows the network error
        // notice and returns false, so the caller can skip the request.
        if (isNetworkConnected()) {
            return true;
        }
        showMessageError(R.string.trp_flight_title_notice, R.string.trp_flight_error_message_network);
        return false;
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(int pos, Ticket ticket) {
        // Only the ticket reaches the view model; the clicked position is ignored.
        mViewModel.processTicketSelected(ticket);
    }

    @Override
    public void openPaymentTicket(OrderInfo orderInfo, Ticket ticket, Integer flightWay, Long requestId) {
        // A detached fragment has no host, so navigating would fail; the request is dropped
        // instead.
        if (getActivity() == null) {
            return;
        }
        // The directions carry all four values as non-null, and the cast below assumes the host
        // activity is FlightMainActivity.
        NavDirections navDirections =
                OrderChangeFlightTimeFragmentDirections.openPaymentChangeFlightTime(orderInfo, ticket, flightWay, requestId);
        ((FlightMainActivity) mActivity).navigate(navDirections);
    }

    @Override
    public void openSortDialog() {
        // The sheet is shown with a null fragment tag.
        mSortTicketBottomSheet.show(mActivity.getSupportFragmentManager(), null);
    }

    @Override
    public void openFilterDialog(SearchTicketFilter searchTicketFilter) {
        // A new dialog is built on every call, with this fragment as its listener, so the chosen
        // filter comes back through onApplyFilter. The current filter is passed along to seed it.
        FilterTicketDialogFragment.newInstance()
                .setOnFilterEventListener(this)
                .show(mActivity.getSupportFragmentManager(), searchTicketFilter);
    }

    @Override
    public void openDatePicker(String departOutbound) {
        showDatePicker(departOutbound);
    }

    @Override
    public void openSmartComboDialog() {
        if (getContext() == null) {
            return;
        }
        // Plain informational dialog. Its only button uses the OK label with a null listener,
        // which just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.trp_flight_ticket_smart_combo_title);
        builder.setMessage(R.string.trp_flight_ticket_smart_combo_desc);
        builder.setNegativeButton(android.R.string.ok, null).create().show();
    }

    @Override
    public void openFilterTicketFragment(FilterTicketDialogFragment fragment, FilterTicketViewModel.OnFilterEventListener listener, SearchTicketFilter filter) {
        // Same as openFilterDialog, except the caller supplies the dialog instance and the
        // listener that receives the result.
        fragment.setOnFilterEventListener(listener).show(mActivity.getSupportFragmentManager(), filter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the callbacks before initArgument passes the arguments, so the view model
        // already has somewhere to report to when it gets them.
        mViewModel.setNavigator(this);
        mViewModel.setOnPassing(this);
        initArgument();
    }

    @Override
    public void onNumHighLight(int index) {
        mAdapter.setNumHighLight(index);
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbarHelper) {
        super.onToolbarUpdate(toolbarHelper);
        // With no arguments there is nothing to build a title from, and the base toolbar setup is
        // kept.
        if (getArgument() == null) {
            return;
        }
        int flightWay = getArgument().getFlightWay();
        OrderInfo orderInfo = getArgument().getOrderInfo();
        String title;
        // Flight way 1 selects the outbound leg; any other value selects the inbound leg. The
        // lower-cased leg label and that leg's from and to airports fill the title format.
        if (flightWay == 1) {
            title = String.format(getString(R.string.trp_flight_title_change_time_flight),
                    getString(R.string.trp_flight_title_outbound).toLowerCase(),
                    orderInfo.getOutbound().getFromAirport(),
                    orderInfo.getOutbound().getToAirport());
        } else {
            title = String.format(getString(R.string.trp_flight_title_change_time_flight),
                    getString(R.string.trp_flight_title_inbound).toLowerCase(),
                    orderInfo.getInbound().getFromAirport(),
                    orderInfo.getInbound().getToAirport());
        }
        // The title is rendered as HTML, and image names in it are turned into drawables through
        // getDrawable. The toolbar's elevation is set to zero.
        toolbarHelper.setTitle(StringUtils.getHtmlText(title, resId -> getDrawable(resId)));
        toolbarHelper.getToolbar().setElevation(0F);
    }

    private OrderChangeFlightTimeFragmentArgs getArgument() {
        // Returns null when the fragment has no arguments bundle. Otherwise the bundle is parsed
        // again on each call, and fromBundle throws if either required entry is missing or null.
        return getArguments() == null ? null :
                OrderChangeFlightTimeFragmentArgs.fromBundle(
                        getArguments());
    }

    private Drawable getDrawable(String drawableName) {
        if (getContext() == null) {
            return null;
        }
        // An unknown name resolves to id 0, and getDrawable then throws
        // Resources.NotFoundException.
        int idDrawable = getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName());
        Drawable drawable = getResources().getDrawable(idDrawable, getContext().getTheme());
        // Bounds are set to the intrinsic size because a drawable embedded in text is drawn inside
        // its bounds, and empty bounds draw nothing.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results with no data and other request codes are ignored, and the
        // current date stays in place.
        if (requestCode == REQUEST_CODE_GET_DATE
                && resultCode == Activity.RESULT_OK
                && data != null) {
            mViewModel.setDateChoose(data);
            // After the view model takes the new date, a fresh sort sheet replaces the old one,
            // still wired to onSortListener.
            mSortTicketBottomSheet = SortTicketBottomSheet
                    .newInstance()
                    .setOnSortTypeSelected(this::onSortListener);
        }
    }

    private void initAdapter() {
        // The adapter gets the airline and ticket class lists from the data manager to render each
        // ticket. It is attached to rvTickets, and click events come back to onClick.
        mAdapter = new TicketsAdapter(FlightSDKManager.getInstance().sdkContainer.dataManager.getAirlines(),
                FlightSDKManager.getInstance().sdkContainer.dataManager.getTicketClass());
        mViewDataBinding.rvTickets.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    private void initArgument() {
        OrderChangeFlightTimeFragmentArgs argument = getArgument();
        // With no arguments the view model gets no flight way or order, and no sort sheet is
        // created.
        if (argument == null) {
            return;
        }
        mViewModel.setArgument(FlightSDKManager.getInstance().sdkContainer.flightConfig, argument.getFlightWay(), argument.getOrderInfo());
        mSortTicketBottomSheet = SortTicketBottomSheet
                .newInstance()
                .setOnSortTypeSelected(this::onSortListener);
    }

    private void showDatePicker(String departDate) {
        if (getContext() == null) {
            return;
        }
        // The date picker receives the current departure date, a title string resource id and the
        // one-way trip type. Its answer returns in onActivityResult under REQUEST_CODE_GET_DATE.
        Intent intent = new Intent(mActivity, FlightDatePickerActivity.class);
        intent.putExtra("INTENT_KEY_DEPART_DATE", departDate);
        intent.putExtra("INTENT_KEY_TITLE", R.string.trp_flight_title_change_scheduler_date);
        intent.putExtra("INTENT_KEY_TRIP_TYPE", AppConstants.TripType.ONE_WAY.getType());
        startActivityForResult(intent, REQUEST_CODE_GET_DATE);
    }

    @Override
    public void onApplyFilter(SearchTicketFilter filter) {
        // Applies the filter chosen in the filter dialog through the view model.
        mViewModel.applyFilter(filter);
    }

    /**
     * Listener tư bottomSheet
     *
     * @param sort sắp xếp theo
     */
    private void onSortListener(String sort) {
        mViewModel.applySort(sort);
    }
}
