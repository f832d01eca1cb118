/*
 * A ticket-detail page that puts the depart and return tickets into its arguments and sets up the
 * toolbar from the TicketDetailsViewModel the activity holds. Only newInstance touches the
 * tickets. onViewCreated adds nothing beyond the base class, so nothing in this class reads the
 * tickets back.
 */
package com.alnenor.flight.ui.main.ticketDetails.ticketDetailsNewDesign;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.databinding.TrpFlightFragmentPagerTicketDetailsNewBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel;

import strings.decoder;

public class TrpFlightTicketDetailFragment extends BaseFragment<TrpFlightFragmentPagerTicketDetailsNewBinding, TicketDetailsViewModel> {

    private static final String DEPART = "args.depart";
    private static final String RETURN = "args.return";

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_pager_ticket_details_new;
    }

    public static TrpFlightTicketDetailFragment newInstance(Ticket depart, Ticket aReturn) {
        Bundle args = new Bundle();
        // The argument keys come from decoder.decode, so any code reading these arguments must use
        // the same decoded keys. Bundle accepts a null Parcelable, so a null ticket is stored as
        // null under its key.
        args.putParcelable(decoder.decode(5334), depart);
        args.putParcelable(decoder.decode(5335), aReturn);
        TrpFlightTicketDetailFragment fragment = new TrpFlightTicketDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onToolbarUpdate(BaseToolbar baseToolbar) {
        super.onToolbarUpdate(baseToolbar);
        baseToolbar.getTvTitle().setText(R.string.trp_flight_title_ticket_details);
        baseToolbar.getTvSubTitle().setVisibility(View.VISIBLE);
        // Uses the same subtitle source as the passenger page, so both pages show the
        // flightInformation value from the shared view model.
        baseToolbar.getTvSubTitle().setText(mViewModel.flightInformation.getValue());
        baseToolbar.getToolbar().setNavigationIcon(R.drawable.trp_flight_ic_actionbar_close);
        baseToolbar.hideShadow();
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
        // Scoped to the activity, so this page and the passenger page work on the same
        // TicketDetailsViewModel instance. It throws if called before the fragment is attached.
        return ViewModelProviders.of(
                requireActivity(),
                FlightSDKManager.getInstance().sdkContainer.viewModelProviderFactory)
                .get(TicketDetailsViewModel.class);
    }
}
