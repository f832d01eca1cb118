/*
 * Debounces edits. Each afterTextChanged cancels the pending report and posts a new one on the
 * main thread, so textWasChanged receives only the trimmed text left after 500 ms without changes.
 */
package com.alnenor.flight.utils.text.watcher;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

public abstract class SearchTextWatcher implements TextWatcher {


    private Runnable workRunnable;
    private Handler handler;

    public SearchTextWatcher() {
        handler = new Handler(Looper.getMainLooper());
    }

    /** The debounced report for DispatchRunnable (type 18). */
    public static void dispatchTextChanged(SearchTextWatcher watcher, String text) {
        watcher.notifyTextChanged(text);
    }

    private void notifyTextChanged(String text) {
        textWasChanged(text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable s ) {
        String text = s.toString().trim();
        handler.removeCallbacks(workRunnable);
        // Debounce: only the last change within the delay is reported
        workRunnable = () -> notifyTextChanged(text);
        // Typing "p", "pa", "par" with under 500 ms between keys yields one call,
        // textWasChanged("par").
        handler.postDelayed(workRunnable, 500L);
    }

    public abstract void textWasChanged(String text);
}
