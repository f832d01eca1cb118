/*
 * A Spinner that reports open and close events to a single listener. A click marks the spinner as
 * opened and notifies the listener before the dropdown is shown. When the window regains focus
 * while that mark is set, the close event fires and clears the mark, so each open is followed by
 * at most one close.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {
    private OnSpinnerEventsListener mListener;
    private boolean mOpenInitiated = false;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }

    @Override
    public void onWindowFocusChanged(boolean hasBeenOpened) {
        // The parameter is the window's new focus state despite its name; focus coming back while
        // an open is pending is taken to mean the popup was dismissed.
        if (hasBeenOpened() && hasBeenOpened) {
            performClosedEvent();
        }
    }

    @Override
    public boolean performClick() {
        mOpenInitiated = true;
        if (mListener != null) {
            mListener.onSpinnerOpened(this);
        }
        // The listener hears onSpinnerOpened before super.performClick shows the popup.
        return super.performClick();
    }

    public void performClosedEvent() {
        // Clearing the flag stops later focus gains from reporting a second close for the same
        // open.
        mOpenInitiated = false;
        if (mListener != null) {
            mListener.onSpinnerClosed(this);
        }
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener onSpinnerEventsListener) {
        mListener = onSpinnerEventsListener;
    }

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened(Spinner spinner);
        void onSpinnerClosed(Spinner spinner);
    }
}
