/*
 * Shows ticket details in a tabbed pager with detail and price tabs, and a passenger tab when the
 * booking has guests. In onCreate, init copies the navigation arguments into an activity-scoped
 * TicketDetailsViewModel and computes the grand total. onViewCreated then builds the pager from
 * the ticket values init stored, so init must run first. Each tab uses a custom TextView whose
 * weight and colour this fragment's tab listener callbacks switch. The toolbar subtitle shows the
 * flight information from the same view model.
 */
package com.alnenor.flight.ui.main.ticketDetails;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.databinding.TrpFlightFragmentTicketDetailsBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.ticketDetails.adapter.TicketDetailsPagerAdapter;
import com.alnenor.flight.ui.main.ticketDetails.passenger.TrpFlightPassengerFragment;
import com.alnenor.flight.ui.main.ticketDetails.ticketDetailsNewDesign.TrpFlightTicketDetailFragment;

import java.util.ArrayList;

public class FlightTicketDetailsFragment extends BaseFragment<TrpFlightFragmentTicketDetailsBinding, TicketDetailsViewModel> implements TabLayout.BaseOnTabSelectedListener {

    private TicketDetailsPagerAdapter mPagerAdapter;

    /**
     * Runs only when arguments exist; without them the view model keeps whatever values it already
     * holds.
     */
    private void init() {
        if (getArguments() != null) {
            FlightTicketDetailsFragmentArgs args = FlightTicketDetailsFragmentArgs.fromBundle(getArguments());
            mViewModel.flightInformation.setValue(args.getFlightInfo());

            mViewModel.mSearchTicketRequest.setValue(args.getSearchTicket());
            mViewModel.setTicketData(args.getDepartTicket(), args.getReturnTicket());
            mViewModel.mBookingRequest.setValue(args.getBookingRequest());
            // A round trip adds the inbound and outbound grand totals, for example 120 + 95 = 215.
            // A one-way trip uses the outbound total alone. Both read the total through
            // getOutbound() on their own ticket object.
            if (mViewModel.mTicketInBoundLiveData.getValue() != null) {
                mViewModel.grandTotalCost.setValue(
                        mViewModel.mTicketInBoundLiveData.getValue().getOutbound().getTicketdetail().getGrandTotal()
                                + mViewModel.mTicketOutBoundLiveData.getValue().getOutbound().getTicketdetail().getGrandTotal());
            } else {
                mViewModel.grandTotalCost.setValue(mViewModel.mTicketOutBoundLiveData.getValue().getOutbound().getTicketdetail().getGrandTotal());
            }
            mViewModel.calculatePrices();
        }
    }

    private void initPager() {
        // Tab order is detail, price, then passengers. The passenger tab is added only for a
        // non-empty guest list, which gives two or three tabs.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(TrpFlightTicketDetailFragment.newInstance(mViewModel.mTicketOutBoundLiveData.getValue(), mViewModel.mTicketInBoundLiveData.getValue()));
        fragments.add(FlightTicketDetailsPriceFragment.newInstance());
        if (mViewModel.mBookingRequest != null && mViewModel.mBookingRequest.getValue() != null && mViewModel.mBookingRequest.getValue().getGuests() != null && !mViewModel.mBookingRequest.getValue().getGuests().isEmpty()) {
            fragments.add(TrpFlightPassengerFragment.newInstance(mViewModel.mBookingRequest.getValue().getGuests()));
        }

        mPagerAdapter = new TicketDetailsPagerAdapter(getChildFragmentManager(), getContext(), fragments);
        mViewDataBinding.viewPager.setAdapter(mPagerAdapter);
        mViewDataBinding.tab.setupWithViewPager(mViewDataBinding.viewPager);

        // Replaces each tab's default label with a TextView holding the same text. Tab 0 starts
        // bold in the selected colour and the other tabs start normal in grey, matching the
        // initial selection before any listener call.
        for (int i = 0; i < mViewDataBinding.tab.getTabCount(); i++) {
            TabLayout.Tab tabOne = mViewDataBinding.tab.getTabAt(i);
            if (tabOne != null) {
                TextView textView = new TextView(getContext());
                // The custom view is set before its layout params are changed, because the
                // TextView only gets params once the tab has added it.
                tabOne.setCustomView(textView);
                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setText(tabOne.getText());
                if (i == 0) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.trp_flight_direct_text));
                } else {
                    textView.setTypeface(null, Typeface.NORMAL);
                    textView.setTextColor(getResources().getColor(R.color.trp_flight_color_text_gray_unselected));
                }
            }
        }

        // Removing the listener before adding it keeps a single registration when initPager runs
        // again for a recreated view.
        mViewDataBinding.tab.removeOnTabSelectedListener(this);
        mViewDataBinding.tab.addOnTabSelectedListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_ticket_details;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init fills the view model here, before onViewCreated calls initPager, which reads the
        // ticket and booking values that init set.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView tabView = (TextView) tab.getCustomView();
        if (tabView == null) {
            return;
        }
        tabView.setTypeface(null, Typeface.BOLD);
        tabView.setTextColor(getResources().getColor(R.color.trp_flight_direct_text));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tabView = (TextView) tab.getCustomView();
        if (tabView == null) {
            return;
        }
        tabView.setTypeface(null, Typeface.NORMAL);
        tabView.setTextColor(getResources().getColor(R.color.trp_flight_color_text_gray_unselected));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onToolbarUpdate(BaseToolbar base) {
        super.onToolbarUpdate(base);
        base.getTvTitle().setText(R.string.trp_flight_title_ticket_details);
        base.getTvSubTitle().setVisibility(View.VISIBLE);
        // The subtitle shows the flightInformation value that init took from the arguments.
        base.getTvSubTitle().setText(mViewModel.flightInformation.getValue());
        base.getToolbar().setNavigationIcon(R.drawable.trp_flight_ic_actionbar_close);

        base.hideShadow();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initPager();
    }

    @Override
    public TicketDetailsViewModel getViewModel() {
        return ViewModelProviders.of(requireActivity(), FlightSDKManager.getInstance().sdkContainer.viewModelProviderFactory)
                .get(TicketDetailsViewModel.class);
    }
}
