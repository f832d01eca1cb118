/*
 * Routes each accepted value to one of three OrderExportBillViewModel handlers, chosen by the
 * operation code given at construction. Code 0 treats the value as a service-pack List, 1 as
 * VATInvoiceInfo, and every other code as the exported bill String.
 */
package exportbill;

import androidx.core.util.Consumer;

import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;
import com.alnenor.flight.ui.main.order.export.bill.OrderExportBillViewModel;

import java.util.List;

public final /* synthetic */ class OrderExportBillConsumer implements Consumer {
    public final /* synthetic */ int operation;
    public final /* synthetic */ OrderExportBillViewModel viewModel;

    public /* synthetic */ OrderExportBillConsumer(OrderExportBillViewModel orderExportBillViewModel, int i) {
        this.operation = i;
        this.viewModel = orderExportBillViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The value is cast without a check, so a mismatched type throws ClassCastException on
        // accept.
        switch (this.operation) {
            case 0:
                this.viewModel.onServicePackListener((List) obj);
                return;
            case 1:
                this.viewModel.onEnterpriseInfoResponse((VATInvoiceInfo) obj);
                return;
            default:
                this.viewModel.billVATExported((String) obj);
                return;
        }
    }

}
