/*
 * Holds a fixed text and a kind, so one listener class can feed either of two fragment methods
 * with the value it receives.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class ResultRouter implements CallBackListener {

 public final int kind;
 public final CustomerInformationFragment fragment;
 public final String text;

 public ResultRouter(CustomerInformationFragment fragment, String text, int kind) {
  this.kind = kind;
  this.fragment = fragment;
  this.text = text;
 }

 @Override
 public final void onResultListener(Object value) {
  String message;
  // Kind 0 expects a String and calls submitInfoBca. Any other kind expects a Boolean and calls
  // deliverNfcResult. A value of the wrong type throws a ClassCastException.
  switch (kind) {
   case 0:
    message = (String) value;
    fragment.submitInfoBca(text, message);
    return;
   default:
    Boolean ok = (Boolean) value;
    fragment.deliverNfcResult(text, ok);
    return;
  }
 }
}
