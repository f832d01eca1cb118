/*
 * Marker interface extending BaseNavigator for the contact search screen; it adds no methods.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.search;

import com.alnenor.flight.ui.base.listener.BaseNavigator;

public interface ContactSearchNavigator extends BaseNavigator {
}
