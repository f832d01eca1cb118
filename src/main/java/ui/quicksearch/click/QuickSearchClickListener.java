/*
 * One click listener class drives several QuickSearchFragment controls, each instance bound to a
 * code chosen at construction. Codes 0 and 1 call selectAirport with true and false, 2 and 3 both
 * open the date picker, 4 calls switchPoint on the fragment's view model, 5 and 6 open
 * ticket-class and passenger settings, and any other code starts the flight search.
 */
package ui.quicksearch.click;

import android.view.View;

import com.alnenor.flight.ui.main.selectTicket.quick.search.QuickSearchFragment;

public final /* synthetic */ class QuickSearchClickListener implements View.OnClickListener {
    public final /* synthetic */ int operation;
    public final /* synthetic */ QuickSearchFragment fragment;

    public /* synthetic */ QuickSearchClickListener(QuickSearchFragment fragmentQuickSearch, int i) {
        this.operation = i;
        this.fragment = fragmentQuickSearch;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view v is never read; only the stored code decides the action.
        switch (this.operation) {
            case 0:
                this.fragment.selectAirport(true);
                return;
            case 1:
                this.fragment.selectAirport(false);
                return;
            case 2:
                this.fragment.showDatePicker();
                return;
            case 3:
                this.fragment.showDatePicker();
                return;
            case 4:
                this.fragment.mViewModel.switchPoint();
                return;
            case 5:
                this.fragment.selectTicketClassCode();
                return;
            case 6:
                this.fragment.openPassengerSetting();
                return;
            default:
                this.fragment.searchFlightTicket();
                return;
        }
    }

}
