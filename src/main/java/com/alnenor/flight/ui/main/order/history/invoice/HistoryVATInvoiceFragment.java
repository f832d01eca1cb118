/*
 * Shows the VAT invoice history screen: it supplies the layout and a view model built on the SDK's
 * shared data manager, sets the toolbar title, and starts the first page load once the view
 * exists.
 */
package com.alnenor.flight.ui.main.order.history.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.databinding.TrpFlightOrderInvoiceHistoryBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;

public class HistoryVATInvoiceFragment extends BaseFragment<TrpFlightOrderInvoiceHistoryBinding, HistoryVATInvoiceViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_order_invoice_history;
    }

    @Override
    public HistoryVATInvoiceViewModel getViewModel() {
        // A fresh view model is built on each call, sharing only the data manager held by the SDK
        // container.
        return new HistoryVATInvoiceViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public void onToolbarUpdate(BaseToolbar baseToolbar) {
        super.onToolbarUpdate(baseToolbar);
        baseToolbar.setTitle(R.string.trp_flight_title_vat_history);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getData creates the page-1 request with an empty search term; any later search or
        // load-more call reuses that request, so this must run first.
        mViewModel.getData();
    }

}
