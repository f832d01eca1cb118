package com.quarefen.myviettel.doi_esim.confirmInformation;

import io.reactivex.functions.Consumer;

// Routes a permission request result to the fragment: mode 0 for the result, anything else for the error.
public final class ResultDispatcher implements Consumer {
    public final int mode;
    public final MVChangeEsimConfirmInformationFragment fragment;

    public ResultDispatcher(MVChangeEsimConfirmInformationFragment mVChangeEsimConfirmInformationFragment, int i) {
        this.mode = i;
        this.fragment = mVChangeEsimConfirmInformationFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // The mode decides the cast. Mode 0 must receive a Boolean and any other mode a Throwable.
        // A mismatched pairing throws ClassCastException.
        switch (this.mode) {
            case 0:
                this.fragment.openContactPicker((Boolean) obj);
                return;
            default:
                this.fragment.onContactPermissionDenied((Throwable) obj);
                return;
        }
    }
}
