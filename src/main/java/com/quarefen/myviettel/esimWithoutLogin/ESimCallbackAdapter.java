/*
 * Forwards callbacks into ESimWithoutLoginActivity, choosing the target by the type fixed at
 * construction. Type 0 treats the result as a CheckChangeEsimV2Result for handleCheckChangeResult,
 * and any other type casts it to String for setDescription. Focus changes go to
 * onPhoneFocusChanged whatever the type.
 */
package com.quarefen.myviettel.esimWithoutLogin;

import com.quarefen.myviettel.esimWithoutLogin.custom.CustomEditTextListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.CheckChangeEsimV2Result;

public final class ESimCallbackAdapter implements CallBackListener, CustomEditTextListener.TextFocusChangeListener {
    public final int type;

    public final ESimWithoutLoginActivity activity;

    public ESimCallbackAdapter(ESimWithoutLoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResultListener(Object object) {
        switch (type) {
            case 0:
                activity.handleCheckChangeResult((CheckChangeEsimV2Result) object);
                break;
            // The activity uses type 1 for the config request and type 2 as a focus listener; a
            // non-String result here throws ClassCastException.
            default:
                activity.setDescription((String) object);
                break;
        }
    }

    @Override
    public void onTextFocusChange(boolean isFocused) {
        activity.onPhoneFocusChanged(isFocused);
    }
}
