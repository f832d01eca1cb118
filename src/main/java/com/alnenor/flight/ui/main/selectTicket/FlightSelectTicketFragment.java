/*
 * Screen that lists flight tickets for a search request and lets the user pick them, first the
 * outbound leg and then, for round trips, the return leg. The request comes from the navigation
 * arguments in onCreate. The tickets are loaded once the view exists in onViewCreated. The view
 * model's request and isDepart values drive the toolbar text through updateUIToolbar, which runs
 * on toolbar attach, on each isDepart change and on each new quick search. The fragment passes
 * itself to the view model as navigator and implements the open and show methods that navigate to
 * booking or show dialogs. Back presses on a round trip's return leg step back to the outbound
 * list before leaving the screen.
 */
package com.alnenor.flight.ui.main.selectTicket;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.databinding.TrpFlightFragmentSelectTicketBinding;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketDialogFragment;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketViewModel;
import com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketBottomSheet;
import com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketViewModel;
import com.alnenor.flight.ui.main.selectTicket.quick.search.QuickSearchFragment;
import com.alnenor.flight.utils.DateUtils;

public class FlightSelectTicketFragment
        extends BaseFragment<TrpFlightFragmentSelectTicketBinding, SelectTicketViewModel>
        implements TicketsAdapter.OnItemClickListener, SelectTicketListener,
        BaseActivity.HeaderControl {
    /**
     * Null until onToolbarUpdate runs, and updateUIToolbar does nothing while it is null.
     */
    private BaseToolbar mBaseToolbar;
    private QuickSearchFragment mQuickSearchFragment;
    /**
     * Cast in onCreate, so the hosting activity must be a FlightMainActivity or the cast throws
     * ClassCastException.
     */
    private FlightMainActivity mActivity;

    /**
     * Created in onViewCreated; setNumberHighLight writes to it, so that method relies on the view
     * having been created.
     */
    public TicketsAdapter mAdapter;

    /**
     * With no arguments at all, the request stays unset and updateUIToolbar skips its work. A
     * bundle without a non-null searchRequest makes fromBundle throw IllegalArgumentException.
     */
    private void getArgumentsData() {
        if (getArguments() == null) {
            return;
        }
        FlightSelectTicketFragmentArgs args = FlightSelectTicketFragmentArgs.fromBundle(getArguments());
        mViewModel.mSearchTicketRequest.setValue(args.getSearchRequest());
    }

    private void initAdapter() {
        mAdapter = new TicketsAdapter(FlightSDKManager.getInstance().sdkContainer.dataManager.getAirlines(),
                FlightSDKManager.getInstance().sdkContainer.dataManager.getTicketClass());

        mViewDataBinding.rvTickets.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is built before the search starts, so the highlight callback passed below
        // already has an adapter to write to.
        initAdapter();

        mViewModel.setNavigator(this);

        // setOnPassing returns the view model, which allows the chained call; it routes highlight
        // counts into the adapter through setNumberHighLight.
        mViewModel.setOnPassing(this::setNumberHighLight).startSearchTicket();
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_select_ticket;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = (FlightMainActivity) getActivity();

        // Observing with the fragment as lifecycle owner retitles the toolbar each time the view
        // model switches between outbound and return legs.
        mViewModel.isDepart.observe(this, this::onIsDepartChanged);

        getArgumentsData();

        // Built once per fragment instance and reused for each quick search open; its apply
        // callback starts a new search.
        mQuickSearchFragment = QuickSearchFragment.newInstance()
                .setOnItemSelectListener(this::onQuickSearchApply);
    }

    @Override
    public SelectTicketViewModel getViewModel() {
        return new SelectTicketViewModel(FlightSDKManager
                .getInstance()
                .sdkContainer
                .dataManager);
    }

    /**
     * On a round trip with the return leg showing, the first back press shows the outbound tickets
     * again and stays on the screen. Any other back press, or a one-way trip, pops the back stack.
     * For example, on the return leg it takes two presses to leave.
     */
    @Override
    public void onBackPressed() {
        if (getActivity() == null) {
            return;
        }

        SearchTicketRequest request = mViewModel.mSearchTicketRequest.getValue();
        if (request != null && !request.isOneWay()) {
            if (!mViewModel.isDepart.getValue()) {
                mViewModel.isDepart.setValue(true);
                // Reloads from the cached response's outbound list, not from a new search.
                mViewModel.loadTicket(mViewModel.getTicketResponse().getOutbound());
                return;
            }
        }

        mActivity.getNavController().popBackStack();
    }

    @Override
    public void onClick(int position, Ticket ticket) {
        // The fragment only passes the tapped ticket on; the view model decides what follows.
        mViewModel.processTicketSelected(ticket);
    }

    public void setNumberHighLight(int value) {
        mAdapter.setNumHighLight(value);
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        // Kept so that later isDepart changes and new searches can retitle the same toolbar.
        mBaseToolbar = toolbar;
        toolbar.setRightButtonDrawable(R.drawable.trp_flight_search_change_value);
        toolbar.showRightButton(true);

        updateUIToolbar();

        toolbar.setRightButtonListener(this::onToolbarRightClick);
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    private void onIsDepartChanged(Boolean isDepart) {
        updateUIToolbar();
    }

    private void onToolbarRightClick(View v) {
        openQuickSearch();
    }

    /**
     * Lets code holding a fragment reference apply a quick search result as if the dialog had
     * returned it.
     */
    public static void forwardQuickSearchApply(FlightSelectTicketFragment fragment, SearchTicketRequest request) {
        fragment.onQuickSearchApply(request);
    }

    /**
     * The order matters: view model state is reset, then the new request is stored so the toolbar
     * can read it, and the old list is cleared before the new search starts.
     */
    private void onQuickSearchApply(SearchTicketRequest request) {
        mViewModel.initValueForNewSearch();
        mViewModel.mSearchTicketRequest.setValue(request);
        updateUIToolbar();

        // Start SearchTicket API
        mViewModel.clearListTickets();
        mViewModel.searchTickets();
    }

    private void openQuickSearch() {
        // The quick search dialog is not opened while a search is loading; the user gets a toast
        // message instead.
        if (mViewModel.getIsLoading().get()) {
            toastMessage(R.string.trp_msg_sort_when_loading);
            return;
        }

        // Showing it on the child fragment manager ties the dialog to this fragment's lifecycle.
        mQuickSearchFragment.show(getChildFragmentManager(), FlightSelectTicketFragment.class.getName());
    }

    @Override
    public void showLimitTimeTicket() {
        showAlert(R.string.trp_flight_title_select_other_round_trip_ticket,
                R.string.trp_flight_message_limit_time);
    }

    @Override
    public void openSortTicketBottomSheet(SortTicketBottomSheet sortTicketBottomSheet,
                                          SortTicketViewModel.OnSortTypeSelected callback) {
        // Shown on the activity's fragment manager with no tag; the callback gets the chosen sort
        // type.
        sortTicketBottomSheet.setOnSortTypeSelected(callback)
                .show(mActivity.getSupportFragmentManager(), null);
    }

    @Override
    public void openFilterTicketFragment(FilterTicketDialogFragment filterTicketFragment,
                                         FilterTicketViewModel.OnFilterEventListener listener,
                                         SearchTicketFilter filter) {
        filterTicketFragment.setOnFilterEventListener(listener)
                .show(mActivity.getSupportFragmentManager(), filter);
    }

    @Override
    public void openRoundTripTicketDetail(Ticket outboundTicket, Ticket inboundTicket) {
        // Booking needs a request and an outbound ticket in every case, and an inbound ticket as
        // well unless the trip is one-way. A one-way trip goes on with a null inbound ticket.
        if (mViewModel.mSearchTicketRequest.getValue() == null || outboundTicket == null) {
            return;
        }

        SearchTicketRequest request = mViewModel.mSearchTicketRequest.getValue();
        if (!request.isOneWay() && inboundTicket == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        ((FlightMainActivity)getActivity()).navigate(FlightSelectTicketFragmentDirections
                .openBookingInfoFragment(mViewModel.mSearchTicketRequest.getValue(),
                        outboundTicket,
                        inboundTicket,
                        null));
    }

    @Override
    public void openSmartComboDialog() {
        if (getContext() == null) {
            return;
        }

        // Information-only dialog; the single OK button closes it without a listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.trp_flight_ticket_smart_combo_title);
        builder.setMessage(R.string.trp_flight_ticket_smart_combo_desc);
        builder.setNegativeButton(android.R.string.ok, null)
                .create()
                .show();
    }

    /**
     * Returns early until the request, the leg flag and the toolbar are all set, which is why it
     * is called from several places that each supply one of them.
     */
    private void updateUIToolbar() {
        if (mViewModel.mSearchTicketRequest.getValue() == null ||
                mViewModel.isDepart.getValue() == null ||
                mBaseToolbar == null) {
            return;
        }

        String titleText;
        String subTitleText;
        // One-way and outbound-leg titles show the trip from origin to destination with the depart
        // date. The return leg swaps the cities and uses the return date.
        if (mViewModel.mSearchTicketRequest.getValue().isOneWay()) { // One way flight
            titleText =  String.format(getString(R.string.trp_title_one_way),
                    mViewModel.mSearchTicketRequest.getValue().getFromCityName(),
                    mViewModel.mSearchTicketRequest.getValue().getToCityName());

            // The date is parsed as dd-MM-yyyy and shown as dd/MM/yyyy. The passenger figure is
            // the sum of adults, children and infants, so 2 adults, 1 child and 1 infant show as
            // 4.
            subTitleText = String.format(getString(R.string.trp_flight_sub_customer),
                    DateUtils.getStringFromLong(DateUtils.getLongFromString(mViewModel.mSearchTicketRequest
                            .getValue().getDepartDate(), "dd-MM-yyyy"), "dd/MM/yyyy"),
                    mViewModel.mSearchTicketRequest.getValue().getNumAdults() +
                            mViewModel.mSearchTicketRequest.getValue().getNumChildren() +
                            mViewModel.mSearchTicketRequest.getValue().getNumInfants());
        } else { // Round way flight
            if (mViewModel.isDepart.getValue()) { // depart flight
                titleText = String.format(getString(R.string.trp_flight_choose_depart_ticket),
                        mViewModel.mSearchTicketRequest.getValue().getFromCityName(),
                        mViewModel.mSearchTicketRequest.getValue().getToCityName());
                subTitleText = String.format(getString(R.string.trp_flight_sub_customer),
                        DateUtils.getStringFromLong(
                                DateUtils.getLongFromString(mViewModel.mSearchTicketRequest.getValue()
                                        .getDepartDate(), "dd-MM-yyyy"),
                                "dd/MM/yyyy"),
                        mViewModel.mSearchTicketRequest.getValue().getNumAdults()
                                + mViewModel.mSearchTicketRequest.getValue().getNumChildren()
                                + mViewModel.mSearchTicketRequest.getValue().getNumInfants());
            } else { // return flight
                titleText = String.format(getString(R.string.trp_flight_choose_return_ticket),
                        mViewModel.mSearchTicketRequest.getValue().getToCityName(),
                        mViewModel.mSearchTicketRequest.getValue().getFromCityName());
                subTitleText = String.format(getString(R.string.trp_flight_sub_customer),
                        DateUtils.getStringFromLong(DateUtils.getLongFromString(
                                mViewModel.mSearchTicketRequest
                                        .getValue().getReturnDate(), "dd-MM-yyyy"),
                                "dd/MM/yyyy"),
                        mViewModel.mSearchTicketRequest.getValue().getNumAdults()
                                + mViewModel.mSearchTicketRequest.getValue().getNumChildren()
                                + mViewModel.mSearchTicketRequest.getValue().getNumInfants());
            }
        }

        mBaseToolbar.getTvTitle().setText(titleText);
        mBaseToolbar.getTvSubTitle().setText(subTitleText);
        mBaseToolbar.getTvSubTitle().setVisibility(View.VISIBLE);
        // Elevation is set to 0, so the toolbar casts no shadow on this screen.
        mBaseToolbar.getToolbar().setElevation(0);
    }
}
