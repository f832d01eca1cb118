/*
 * Serves every clickable control on the flight search screen through one View.OnClickListener
 * type. Each control gets an instance built with its own case id, and onClick forwards the clicked
 * view to the matching static handler on the fragment. The fragment is passed in explicitly as the
 * first argument.
 */
package app.ui.flight;

import android.view.View;

import com.alnenor.flight.ui.main.search.FlightSearchFragment;

public final class FlightSearchClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * Handed to each static handler as its first argument, since those handlers are static members
     * rather than instance methods.
     */
    public final FlightSearchFragment fragment;

    public FlightSearchClickListener(FlightSearchFragment flightSearchFragment, int i) {
        this.caseId = i;
        this.fragment = flightSearchFragment;
    }

    @Override
    public final void onClick(View obj) {
        // Ids 0 through 8 are matched explicitly; the default covers 9 and any other value, all of
        // which go to the origin handler.
        switch (this.caseId) {
            case 0:
                FlightSearchFragment.onHeaderClick(this.fragment, obj);
                return;
            case 1:
                FlightSearchFragment.onSwapLocationClick(this.fragment, obj);
                return;
            case 2:
                FlightSearchFragment.onSearchClick(this.fragment, obj);
                return;
            case 3:
                FlightSearchFragment.onDepartureDateClick(this.fragment, obj);
                return;
            case 4:
                FlightSearchFragment.onOneWayClick(this.fragment, obj);
                return;
            case 5:
                FlightSearchFragment.onAddDestinationClick(this.fragment, obj);
                return;
            case 6:
                FlightSearchFragment.onRoundTripClick(this.fragment, obj);
                return;
            case 7:
                FlightSearchFragment.onDestinationClick(this.fragment, obj);
                return;
            case 8:
                FlightSearchFragment.onMultiCityClick(this.fragment, obj);
                return;
            default:
                FlightSearchFragment.onOriginClick(this.fragment, obj);
                return;
        }
    }
}
