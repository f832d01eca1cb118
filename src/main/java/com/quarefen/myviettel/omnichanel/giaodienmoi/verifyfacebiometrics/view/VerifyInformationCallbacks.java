/*
 * Adapts a single VerifyInformationFragment to three listener interfaces, with the stored type
 * choosing which fragment method each callback reaches. Dialog clicks and dismissals go to one of
 * two dismiss handlers, and results go to the fragment's update success or error handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CallBackListener;

public final class VerifyInformationCallbacks
  implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis, CallBackListener
{
  // Selects which fragment callback this instance forwards to
  public final int type;
  public final VerifyInformationFragment fragment;
  
  public VerifyInformationCallbacks(VerifyInformationFragment fragment, int type)
  {
    this.type = type;
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(Dialog dialog)
  {
    // Type 0 routes to the button-triggered dismiss; every other type, including 2, routes to the
    // plain dismiss.
    switch (this.type)
    {
    case 0: 
      VerifyInformationFragment.dismissSuccessDialogFromButton(this.fragment, dialog);
      return;
    default: 
      VerifyInformationFragment.dismissSuccessDialog(this.fragment, dialog);
      return;
    }
  }
  
  @Override
  public void onResultListener(Object result)
  {
    // Only type 2 reports success; any other type treats the result as an error. The cast fails
    // with ClassCastException if a non-String result arrives.
    switch (this.type)
    {
    case 2: 
      this.fragment.onUpdateSuccess((String)result);
      return;
    default: 
      this.fragment.onUpdateError((String)result);
      return;
    }
  }
}
