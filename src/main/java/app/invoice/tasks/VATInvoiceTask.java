package app.invoice.tasks;

import com.alnenor.flight.ui.main.order.history.invoice.HistoryVATInvoiceViewModel;

/**
 * Runs one of the view model's two static search steps, chosen by action, with the query captured
 * at construction.
 */
public final class VATInvoiceTask implements Runnable {
    public final int action;
    public final HistoryVATInvoiceViewModel viewModel;
    public final String query;

    public VATInvoiceTask(HistoryVATInvoiceViewModel historyVATInvoiceViewModel, String str, int i) {
        this.action = i;
        this.viewModel = historyVATInvoiceViewModel;
        this.query = str;
    }

    @Override
    public final void run() {
        // Only action 0 runs searchBeforeDelay; every other value, including negatives, runs
        // searchAfterDelay.
        switch (this.action) {
            case 0:
                this.viewModel.doSearch(this.query);
                return;
            default:
                this.viewModel.searchAfterDelay(this.query);
                return;
        }
    }
}
