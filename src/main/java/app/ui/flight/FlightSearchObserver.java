/*
 * Forwards observed values to a flight search fragment, using the constructor's case id to choose
 * between opening a promotion detail and navigating.
 */
package app.ui.flight;

import androidx.lifecycle.Observer;

import com.alnenor.flight.ui.main.search.FlightSearchFragment;

public final class FlightSearchObserver implements Observer {
    public final int caseId;
    public final FlightSearchFragment fragment;

    public FlightSearchObserver(FlightSearchFragment flightSearchFragment, int i) {
        this.caseId = i;
        this.fragment = flightSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 needs a String value; any other id takes the default branch and needs an Integer.
        switch (this.caseId) {
            case 0:
                this.fragment.openPromotionDetail((String) obj);
                return;
            default:
                this.fragment.navigateTo((Integer) obj);
                return;
        }
    }
}
