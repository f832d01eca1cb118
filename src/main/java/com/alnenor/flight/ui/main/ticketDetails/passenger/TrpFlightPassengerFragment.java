/*
 * Shows a ticket's passengers in a list backed by the TicketDetailsViewModel that the hosting
 * activity holds. newInstance copies the guests into the fragment arguments. Once the view exists,
 * the RecyclerView gets a PassengerDetailAdapter and the guests are pushed into the view model's
 * mGuests. The toolbar subtitle reads flightInformation from that same view model.
 */
package com.alnenor.flight.ui.main.ticketDetails.passenger;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.databinding.TrpFlightFragmentPassengerListBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.order.detail.passenger.PassengerDetailAdapter;
import com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class TrpFlightPassengerFragment extends BaseFragment<TrpFlightFragmentPassengerListBinding, TicketDetailsViewModel> {

    private static final String ORDER_INFO = null;

    static {
        decoder.register(TrpFlightPassengerFragment.class, 34188, 34188);
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_passenger_list;
    }

    public static TrpFlightPassengerFragment newInstance(List<FlightGuestInfo> guests) {
        Bundle args = new Bundle();
        // The guests are wrapped in a new ArrayList because putParcelableArrayList takes an
        // ArrayList, so the caller may pass any List. The key must match the one read back in
        // onViewCreated.
        args.putParcelableArrayList("args.order.info", new ArrayList<>(guests));
        TrpFlightPassengerFragment fragment = new TrpFlightPassengerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onToolbarUpdate(BaseToolbar baseToolbar) {
        super.onToolbarUpdate(baseToolbar);
        baseToolbar.getTvTitle().setText(R.string.trp_flight_title_ticket_details);
        baseToolbar.getTvSubTitle().setVisibility(View.VISIBLE);
        // Reads flightInformation as it is when the toolbar updates. If the value is still null,
        // setText shows empty text.
        baseToolbar.getTvSubTitle().setText(mViewModel.flightInformation.getValue());
        baseToolbar.getToolbar().setNavigationIcon(R.drawable.trp_flight_ic_actionbar_close);
        baseToolbar.hideShadow();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set before the argument check, so the list has an adapter even when no
        // guests were passed.
        mViewDataBinding.rcData.setAdapter(new PassengerDetailAdapter());
        // Without arguments, for example a fragment built without newInstance, mGuests keeps
        // whatever value it already had.
        if(getArguments() == null) {
            return;
        }
        // Writes into the activity-scoped view model, so the value is replaced each time this view
        // is created and is visible to every fragment using the same view model.
        mViewModel.mGuests.setValue(getArguments().getParcelableArrayList("args.order.info"));
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public TicketDetailsViewModel getViewModel() {
        // Scoped to requireActivity() rather than to this fragment, so all ticket-detail pages in
        // one activity share one TicketDetailsViewModel. requireActivity() throws if the fragment
        // is not attached.
        return ViewModelProviders.of(
                requireActivity(),
                FlightSDKManager.getInstance().sdkContainer.viewModelProviderFactory)
                .get(TicketDetailsViewModel.class);
    }
}
