/*
 * Forwards a view click to one of five LiXiFragment handlers, chosen by the mode fixed at
 * construction; one fragment instance serves every mode.
 */
package com.quarefen.myviettel.lixi;

import android.view.View;

public final class LiXiClickListener implements View.OnClickListener {
    public final int mode;
    public final LiXiFragment fragment;

    public LiXiClickListener(LiXiFragment liXiFragment, int n) {
        this.mode = n;
        this.fragment = liXiFragment;
    }
    public void onClick(View view) {
         switch (this.mode) {
              case 0: {
                   fragment.onRecordingClick(view);
                   break;
              }
              case 1: {
                   // Mode 1 goes through a static helper that takes the fragment as an argument
                   // instead of calling it on the instance.
                   LiXiFragment.handleViewClick(fragment, view);
                   break;
              }
              case 2: {
                   fragment.onGetFeeClick(view);
                   break;
              }
              case 3: {
                   fragment.focusPhoneInput(view);
                   break;
              }
              // Any mode other than 0 to 3, negatives included, clears the phone text.
              default: {
                   fragment.clearPhoneText(view);
                   break;
              }
         }
    }
}
