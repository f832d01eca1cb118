package com.alnenor.flight.data.model.api.customer;

/**
 * Filters of a contact-list request, sent as "filters". The list screen sets none, so it goes out
 * as an empty object.
 */
public class CustomerFilter {
}
