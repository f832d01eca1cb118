/*
 * Callback for a transfer tap, giving the phone number and amount as text.
 */
package com.quarefen.myviettel.chuyentien;

public interface OnClickTranfer {
  void onClickTranferMoney(String numberPhone, String amout);
}
