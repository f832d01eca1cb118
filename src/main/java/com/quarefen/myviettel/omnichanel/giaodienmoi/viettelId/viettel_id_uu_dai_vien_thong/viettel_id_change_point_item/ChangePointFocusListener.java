package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item;

import android.view.View;

import com.quarefen.myviettel.omnichanel.widget.form.FormItemText;

/**
 * Shared focus listener whose owner and argument are untyped. Each case casts them, so the caller
 * must pass the types that case expects, or onFocusChange throws ClassCastException. Only case 1
 * is created (by FormItemText); the change-point input and the flight passenger rows keep their
 * focus code as lambdas.
 */
public final class ChangePointFocusListener implements View.OnFocusChangeListener {
    public final int caseIndex;
    public final Object owner;
    public final Object argument;

    public ChangePointFocusListener(int caseIndex, Object owner, Object argument) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.argument = argument;
    }

    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.caseIndex) {
            case 1:
                // Case 1 expects a FormItemText and that item's own focus listener.
                FormItemText.onInputFocusChange((FormItemText) this.owner, (View.OnFocusChangeListener) this.argument, v, hasFocus);
                return;
        }
    }
}
