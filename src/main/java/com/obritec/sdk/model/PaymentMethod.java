/*
 * Defines two fixed payment methods, each a display name plus a drawable icon; both use the same
 * ic_vtt icon.
 */
package com.obritec.sdk.model;

import androidx.annotation.DrawableRes;

import com.obritec.sdk.R;

import app.strings.ngun;

public class PaymentMethod {
  public static final PaymentMethod BANKPLUS =
      new PaymentMethod(ngun.fwxn(8671), R.drawable.ic_vtt);
  public static final PaymentMethod CARD = new PaymentMethod(ngun.fwxn(8672), R.drawable.ic_vtt);

  @DrawableRes private int iconRes;
  private String name;

  private PaymentMethod(String name, @DrawableRes int iconRes) {
    this.name = name;
    this.iconRes = iconRes;
  }

  public int getIconRes() {
    return iconRes;
  }

  public String getName() {
    return name;
  }

  /**
   * The constants are shared instances, so calling a setter on BANKPLUS or CARD changes them for
   * every caller.
   */
  public void setIconRes(int iconRes) {
    this.iconRes = iconRes;
  }

  public void setName(String name) {
    this.name = name;
  }
}
