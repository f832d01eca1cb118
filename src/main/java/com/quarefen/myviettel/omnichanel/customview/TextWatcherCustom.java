/*
 * Debounces text edits: subclasses implement onEditTextChanged and receive the text once edits
 * pause.
 */
package com.quarefen.myviettel.omnichanel.customview;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;
import java.util.TimerTask;

abstract public class TextWatcherCustom implements TextWatcher {
    private Timer timer;

    public abstract void onEditTextChanged(String text);

    // Reports the text 600 ms after typing stops; a new change cancels the pending report
    @Override
    public void afterTextChanged(final Editable s) {
        // Each change starts a fresh Timer with its own background thread, so onEditTextChanged
        // runs off the UI thread and must post any view updates back to it.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                onEditTextChanged(s.toString());
            }
        }, 600);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (timer != null) {
            timer.cancel();
        }
    }
}
