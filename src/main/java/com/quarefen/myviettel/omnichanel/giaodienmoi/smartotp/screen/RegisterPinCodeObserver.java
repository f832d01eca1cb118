/*
 * Observes a Boolean LiveData value for the register-PIN screen. Type 0 feeds the login-flag check
 * that requests an OTP, and any other type updates the note text.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import androidx.lifecycle.Observer;

public final class RegisterPinCodeObserver
implements Observer {
    public final int type;
    public final RegisterPinCodeFragment fragment;

    public RegisterPinCodeObserver(RegisterPinCodeFragment registerPinCodeFragment, int n) {
        this.type = n;
        this.fragment = registerPinCodeFragment;
    }

    @Override
    public final void onChanged(Object object) {

            switch (this.type) {
                case 0:
                    // Both branches cast to Boolean, so the observed LiveData must hold Boolean
                    // values.
                    this.fragment.observeLoginFlagAndRequestOtp((Boolean) object);
                    return;
                default:
                    this.fragment.updateNoteText((Boolean) object);
                    return;
            }
    }
}
