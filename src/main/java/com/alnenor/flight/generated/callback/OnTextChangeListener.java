/*
 * Implements the app's own OnTextChangeListener interface by forwarding each edit text and its
 * string to Listener, tagged with the source id given at construction. One receiver can then tell
 * several fields apart.
 */
package com.alnenor.flight.generated.callback;

public final class OnTextChangeListener implements com.alnenor.flight.ui.main.order.listener.OnTextChangeListener {

    public static interface Listener {

        public void _internalCallbackOnTextChanged(int sourceId , android.widget.EditText editText, java.lang.String text);
    }

    // callback fields
    public final OnTextChangeListener.Listener mListener;
    public final int mSourceId;
    // constructor
    public OnTextChangeListener(Listener listener,int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    // Callback Methods
    @Override
    public void onTextChanged(android.widget.EditText editText,java.lang.String text) {
        // Forwards the edit text and string as received; a null mListener throws
        // NullPointerException here.
        this.mListener._internalCallbackOnTextChanged(this.mSourceId , editText, text);
    }
}
