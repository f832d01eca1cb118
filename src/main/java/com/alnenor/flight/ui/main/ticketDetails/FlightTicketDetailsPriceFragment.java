/*
 * Shows the price part of the ticket details screen on top of BaseFragment, using the layout from
 * getLayoutId and the view model from getViewModel. The view model is scoped to the hosting
 * activity, so this fragment sees the same TicketDetailsViewModel state that other fragments of
 * that activity set. The toolbar subtitle is taken from that shared flight information when the
 * toolbar is updated.
 */
package com.alnenor.flight.ui.main.ticketDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.databinding.TrpFlightFragmentTicketDetailsPriceBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;

public class FlightTicketDetailsPriceFragment extends BaseFragment<TrpFlightFragmentTicketDetailsPriceBinding, TicketDetailsViewModel> {

    public static FlightTicketDetailsPriceFragment newInstance() {

        // The bundle is empty because the fragment takes no arguments. Its data comes from the
        // activity-scoped view model.
        Bundle args = new Bundle();

        FlightTicketDetailsPriceFragment fragment = new FlightTicketDetailsPriceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_ticket_details_price;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.getTvTitle().setText(R.string.trp_flight_title_ticket_details);
        toolbar.getTvSubTitle().setVisibility(View.VISIBLE);
        // Reads the current value once, so later changes to flightInformation do not update the
        // subtitle. A value that was never set leaves the subtitle empty.
        toolbar.getTvSubTitle().setText(mViewModel.flightInformation.getValue());
        toolbar.getToolbar().setNavigationIcon(R.drawable.trp_flight_ic_actionbar_close);
        toolbar.hideShadow();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public TicketDetailsViewModel getViewModel() {
        // Passes the SDK's factory so the view model gets its DataManager constructor argument.
        // Passes the activity as owner so every fragment of that activity that asks here gets the
        // same instance.
        return ViewModelProviders.of(requireActivity(), FlightSDKManager.getInstance().sdkContainer.viewModelProviderFactory).get(TicketDetailsViewModel.class);
    }
}
