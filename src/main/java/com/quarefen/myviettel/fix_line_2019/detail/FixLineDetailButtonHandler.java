/*
 * Routes a dialog button press to one of three FixLineDetailFragment callbacks, picked by the mode
 * fixed at construction, and passes the button index through. Mode 0 and mode 1 each have their
 * own handler.
 */
package com.quarefen.myviettel.fix_line_2019.detail;

import com.obtevo.ttc.viewbox.InterfaceContract;

public final class FixLineDetailButtonHandler implements InterfaceContract.Button {
    public final int mode;
    public final FixLineDetailFragment fragment;

    public FixLineDetailButtonHandler(FixLineDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int buttonIndex) {
        // mode selects which fragment callback handles the click
        switch(this.mode) {
            case 0:
                this.fragment.onCancelSuccessDismissed(buttonIndex);
                break;
            case 1:
                this.fragment.onConfirmChoice(buttonIndex);
                break;
            // Any mode other than 0 or 1, such as 2 or -1, lands here and goes to the
            // result-dismissed handler.
            default:
                this.fragment.onResultDismissed(buttonIndex);
        }
    }
}
