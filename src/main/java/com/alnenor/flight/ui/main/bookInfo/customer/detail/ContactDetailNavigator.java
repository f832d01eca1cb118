/*
 * Callbacks the contact detail view model uses to ask its screen to open the editor or to react
 * once a deletion completes.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.detail;

import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;

public interface ContactDetailNavigator extends BaseNavigator {
    void openContactEditor(CustomerInfo customerInfo, CustomerListener listener);

    void deleteSuccess(String id);
}
