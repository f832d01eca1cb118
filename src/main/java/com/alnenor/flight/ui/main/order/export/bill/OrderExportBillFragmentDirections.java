/*
 * Provides the navigation from the export bill screen to bill history, as a NavDirections that
 * carries only the action id and no arguments.
 */
package com.alnenor.flight.ui.main.order.export.bill;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;

public class OrderExportBillFragmentDirections {
  private OrderExportBillFragmentDirections() {
  }

  @NonNull
  public static NavDirections gotoBillHistory() {
    return new ActionOnlyNavDirections(R.id.gotoBillHistory);
  }
}
