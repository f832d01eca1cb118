/*
 * Forwards a view's focus gain or loss to one LiXiFragment handler chosen by the mode fixed at
 * construction, passing the focus flag unchanged.
 */
package com.quarefen.myviettel.lixi;

import android.view.View;

public final class LiXiFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final LiXiFragment fragment;

    public LiXiFocusListener(LiXiFragment liXiFragment, int n) {
        this.mode = n;
        this.fragment = liXiFragment;
    }
    public void onFocusChange(View view, boolean bl) {
         switch (this.mode) {
              case 0: {
                   fragment.handlePasswordFocus(view, bl);
                   break;
              }
              case 1: {
                   fragment.onMoneyLixiFocusChange(view, bl);
                   break;
              }
              case 2: {
                   fragment.handleCaptchaFocus(view, bl);
                   break;
              }
              // Every mode other than 0, 1 and 2 reaches the phone focus handler, so an unexpected
              // mode is not rejected.
              default: {
                   fragment.handlePhoneFocusChange(view, bl);
                   break;
              }
         }
    }
}
