package com.sellania.myviettelV2.function.leftMenuV4;

/**
 * Identifies a customer-support entry of the left menu; SupportCustomerAdapter hands it to its
 * click listener.
 */
public enum SortSupport {
}
