/*
 * Passes each focus change of a view, with its gained-or-lost flag, straight to
 * SendPointFragment.onPhoneFocusChange.
 */
package com.quarefen.myviettel.lixi.sendPoint;

import android.view.View;

public final class SendPointFocusHandler implements View.OnFocusChangeListener {
    public final SendPointFragment fragment;

    public SendPointFocusHandler(SendPointFragment sendPointFragment) {
        this.fragment = sendPointFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.fragment.onPhoneFocusChange(view, z);
    }
}
