/*
 * Forwards every checked-state change of the compound button it is attached to into the fragment's
 * static term handler, with the button and state passed on unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation;

import android.widget.CompoundButton;

public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {

 @Override
 public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
  CustomerInformationFragment.onTermCheckedChanged(buttonView, isChecked);
 }
}
