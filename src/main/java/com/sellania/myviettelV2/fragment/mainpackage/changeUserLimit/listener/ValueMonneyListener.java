/*
 * Callback for when a money amount is picked or the choice is cleared.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.listener;

public interface ValueMonneyListener {
  void clickValueMonney(double valueMonney);
  void clear();
}
