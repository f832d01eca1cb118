/*
 * Filters customer contacts by a case-insensitive substring of the full name and sorts them
 * alphabetically, ignoring case.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.data;

import android.text.TextUtils;

import com.alnenor.flight.data.model.api.customer.CustomerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactSearchInteractorImpl implements ContactSearchInteractor {
    @Override
    public List<CustomerInfo> searchContact(String filterName, List<CustomerInfo> data) {

        // A null or empty filter returns the input list itself, not a copy.
        if (TextUtils.isEmpty(filterName)) {
            return data;
        }
        // Matches keep the input order; e.g. filter "AN" keeps "Anna" and "Dan" because both sides
        // are lowercased before the contains check.
        List<CustomerInfo> res = new ArrayList<>();
        for (CustomerInfo customerInfo : data) {
            if (!customerInfo.getFullName().toLowerCase().contains(filterName.toLowerCase())) {
                continue;
            }
            res.add(customerInfo);
        }
        return res;
    }

    @Override
    public List<CustomerInfo> sortContactAsc(List<CustomerInfo> data) {
        // Sorts in place, so the caller's list is reordered and the same instance is returned.
        Collections.sort(data, ContactSearchInteractorImpl::compareFullName);
        return data;
    }

    public static int compareFullName(CustomerInfo customerInfo, CustomerInfo customerInfo2) {
        return compareByName(customerInfo, customerInfo2);
    }

    private static int compareByName(CustomerInfo customerInfo, CustomerInfo customerInfo2) {
        return customerInfo.getFullName().compareToIgnoreCase(customerInfo2.getFullName());
    }
}
