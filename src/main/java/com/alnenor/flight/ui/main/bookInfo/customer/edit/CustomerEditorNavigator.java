/*
 * Adds no methods to BaseNavigator; it only types the ViewModel's navigator.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.edit;

import com.alnenor.flight.ui.base.listener.BaseNavigator;

public interface CustomerEditorNavigator extends BaseNavigator {

}
