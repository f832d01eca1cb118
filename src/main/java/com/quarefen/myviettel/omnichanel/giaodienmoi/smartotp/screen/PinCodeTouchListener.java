/*
 * Forwards a touch on a view to a handler on the owning PIN screen, with type choosing the screen:
 * 0 for change, 1 for register, and anything else for reset. On the reset screen this hides the
 * soft keyboard.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import android.view.MotionEvent;
import android.view.View;

import com.jalrolix.vtecommerce.base.view.BaseFragment;

public final class PinCodeTouchListener implements View.OnTouchListener {
    public final int type;
    public final BaseFragment fragment;

    public PinCodeTouchListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The returned flag comes from the fragment; the reset screen returns false, so the touch
        // still reaches the view's own handling.
        switch(this.type) {
            case 0:
                return ChangePinCodeFragment.onOutsideTouchHideKeyboard((ChangePinCodeFragment)this.fragment, view, event);
            case 1:
                return RegisterPinCodeFragment.onTouchHideKeyboard((RegisterPinCodeFragment)this.fragment, view, event);
            default:
                return ((ResetPinCodeFragment)this.fragment).hideKeyboardOnTouch(view, event);
        }
    }
}
