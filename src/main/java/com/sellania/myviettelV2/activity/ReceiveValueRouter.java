/*
 * Takes a Boolean from a WebView value callback and passes it to a logout step of NMainActivity:
 * kind 0 goes to invokeGotoLogoutRegister, any other kind to runLogoutAction.
 */
package com.sellania.myviettelV2.activity;

import android.webkit.ValueCallback;

public final class ReceiveValueRouter implements ValueCallback {
  public final int kind;

  public ReceiveValueRouter(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onReceiveValue(Object value) {
    int kind = this.kind;
    Boolean result = (Boolean)value;
    switch(kind) {
      case 0: NMainActivity.invokeGotoLogoutRegister(result); break;
      default: NMainActivity.runLogoutAction(result); break;
    }
  }
}
