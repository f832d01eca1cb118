package app.ui.flight;

import androidx.lifecycle.Observer;

import com.alnenor.flight.ui.main.search.FlightSearchFragment;

/**
 * caseId 0 expects String messages and any other value Integer counts. A mismatched stream throws
 * ClassCastException.
 */
public final class FlightSearchObserver implements Observer {
    public final int caseId;
    public final FlightSearchFragment fragment;

    public FlightSearchObserver(FlightSearchFragment flightSearchFragment, int i) {
        this.caseId = i;
        this.fragment = flightSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                FlightSearchFragment.onMessageChanged(this.fragment, (String) obj);
                return;
            default:
                FlightSearchFragment.onCountChanged(this.fragment, (Integer) obj);
                return;
        }
    }
}
