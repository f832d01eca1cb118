package com.alnenor.flight.utils.text.watcher;

import android.text.Editable;

/**
 * Reports the trimmed text after every change, at once; SearchTextWatcher is the one that waits
 * for typing to stop.
 */
public abstract class TextWatcher implements android.text.TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        textWasChanged(s.toString().trim());
    }

    public abstract void textWasChanged(String text);
}
