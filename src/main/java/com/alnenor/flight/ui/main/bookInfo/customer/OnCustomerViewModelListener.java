/*
 * Navigation callbacks the customer view model reaches through getNavigator: create, confirm
 * selection, open search, go back and open a customer's details.
 */
package com.alnenor.flight.ui.main.bookInfo.customer;

import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.ui.base.listener.BaseNavigator;

public interface OnCustomerViewModelListener extends BaseNavigator {
    void createCustomer();

    void customerSelected();

    void openSearch();

    void popBackStack();

    void openCustomerDetail(CustomerInfo item, CustomerListener customerListener);
}
