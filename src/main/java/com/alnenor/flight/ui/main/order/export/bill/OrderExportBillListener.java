package com.alnenor.flight.ui.main.order.export.bill;

import com.alnenor.flight.data.model.api.order.ServicePack;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

/**
 * What the VAT invoice request asks of its screen.
 */
public interface OrderExportBillListener extends BaseNavigator {
    void ServicePackSelected(ServicePack pack);

    void exportSuccess(String name);

    void goBack();

    void goToConfirm();

    void gotoHistory();

    void reset();

    void termNotChecked();

    void hideKeyboard();
}
