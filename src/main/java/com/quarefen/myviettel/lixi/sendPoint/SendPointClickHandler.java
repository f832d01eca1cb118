/*
 * Forwards a view click to SendPointFragment, choosing the action by the switching_field fixed at
 * construction: 0 focuses the phone input and every other value clears the phone text.
 */
package com.quarefen.myviettel.lixi.sendPoint;

import android.view.View;

public final class SendPointClickHandler implements View.OnClickListener {
    public final int switching_field;
    public final SendPointFragment fragment;

    public SendPointClickHandler(SendPointFragment sendPointFragment, int i) {
        this.switching_field = i;
        this.fragment = sendPointFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                this.fragment.focusPhoneInput(view);
                return;
            default:
                this.fragment.clearPhoneText(view);
                return;
        }
    }
}
