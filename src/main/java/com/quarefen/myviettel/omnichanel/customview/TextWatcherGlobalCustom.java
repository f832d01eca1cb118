/*
 * Reports every change at once on the caller's thread, with no 600 ms delay.
 */
package com.quarefen.myviettel.omnichanel.customview;

import android.text.Editable;

abstract public class TextWatcherGlobalCustom extends TextWatcherCustom {

    @Override
    public void afterTextChanged(final Editable s) {
        onEditTextChanged(s.toString());
    }

}
