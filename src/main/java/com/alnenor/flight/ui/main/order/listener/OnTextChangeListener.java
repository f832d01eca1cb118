package com.alnenor.flight.ui.main.order.listener;

import android.widget.EditText;

/**
 * Told of the new text of an input after it changed.
 */
public interface OnTextChangeListener {

    void onTextChanged(EditText editText, String text);
}
