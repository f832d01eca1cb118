/*
 * Routes callbacks to a TraCuuFragment: a button click closes a popup with the clicked index, and
 * a result is dispatched by the type given at construction.
 */
package com.quarefen.myviettel.fragment.tracuu;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class TraCuuListener implements CallBackListener, InterfaceContract.Button {
    public final TraCuuFragment fragment;

    public final int type;

    public TraCuuListener(TraCuuFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int i) {
        this.fragment.closePopup(i);
    }

    @Override
    public final void onResultListener(Object obj) {
        // Type 0 expects a Boolean that sets captcha visibility. Any other type expects a String
        // token and starts the lookup. A value of the wrong class throws ClassCastException.
        switch (this.type) {
            case 0:
                this.fragment.applyCaptchaVisibility((Boolean) obj);
                return;
            default:
                this.fragment.traCuuWithToken((String) obj);
                return;
        }
    }
}
