/*
 * Runnable that forwards to one of two methods of a filter dialog fragment, chosen by an int fixed
 * at construction, so one class can serve as two different posted callbacks.
 */
package app.flight.filter;

import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketDialogFragment;

public final class FilterDialogRunnable implements Runnable {
    public final FilterTicketDialogFragment fragment;
    public final int selector;

    public FilterDialogRunnable(FilterTicketDialogFragment filterTicketDialogFragment, int i) {
        this.selector = i;
        this.fragment = filterTicketDialogFragment;
    }

    @Override
    public final void run() {
        // Only exactly 0 applies the price progress; every other value, negative ones included,
        // applies the duration progress.
        switch (this.selector) {
            case 0:
                this.fragment.applyPriceProgress();
                return;
            default:
                this.fragment.applyDurationProgress();
                return;
        }
    }
}
