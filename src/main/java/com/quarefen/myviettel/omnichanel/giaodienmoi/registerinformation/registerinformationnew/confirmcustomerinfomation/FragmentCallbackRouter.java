/*
 * Bundles several callback interfaces into one object that forwards each event to
 * CustomerInformationFragment. A single instance can therefore serve as a button, dialog, listener
 * or activity-result callback. The callbacks that take an argument cast it to the type their
 * target method expects.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

/** Routes button, dialog, listener and activity-result callbacks to the fragment; {@code kind} selects the click handler. */
public final class FragmentCallbackRouter implements
 InterfaceContract.Button,
 DialogCheckInformationSuccess.OnResult,
 CallBackListener,
 ActivityResultCallback {

 /**
  * With kind 0, clicks go to the CN06 choice handler. Any other value sends them to the
  * BCA-failure dismissal handler.
  */
 public final int kind;
 public final CustomerInformationFragment fragment;

 public FragmentCallbackRouter(CustomerInformationFragment fragment, int kind) {
  this.kind = kind;
  this.fragment = fragment;
 }

 @Override
public void onResultListener() {
  // Ignores kind and always navigates home.
  CustomerInformationFragment.navigateHome(fragment);
 }

 @Override
 public void onActivityResult(Object raw) {
  // The raw callback type delivers an Object, so any value that is not an ActivityResult throws a
  // ClassCastException here.
  ActivityResult result = (ActivityResult) raw;
  CustomerInformationFragment.onScanActivityResult(fragment, result);
 }

 @Override
 public void onClick(int index) {
  switch (kind) {
   case 0: CustomerInformationFragment.onConfirmCN06Choice(fragment, index); break;
   default: fragment.onBcaFailedDismissed(index); break;
  }
 }

 @Override
 public void onResultListener(Object raw) {
  // The value must be a String. A value of any other type throws a ClassCastException.
  String message = (String) raw;
  CustomerInformationFragment.showNfcResultDialog(fragment, message);
 }
}
