/*
 * Contract for filtering customer contacts by a name fragment and ordering them by full name.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.data;

import com.alnenor.flight.data.model.api.customer.CustomerInfo;

import java.util.List;

public interface ContactSearchInteractor {
    List<CustomerInfo> searchContact(String filterName, List<CustomerInfo> data);

    List<CustomerInfo> sortContactAsc(List<CustomerInfo> data);
}
