/*
 * Extends the app's SearchTextWatcher and overrides textWasChanged. Each call it receives is
 * forwarded to Listener together with the source id fixed at construction.
 */
package com.alnenor.flight.generated.callback;

public final class SearchTextWatcher extends com.alnenor.flight.utils.text.watcher.SearchTextWatcher {

    public static interface Listener {

        public void _internalCallbackTextWasChanged(int sourceId , java.lang.String text);
    }

    // callback fields
    public final SearchTextWatcher.Listener mListener;
    public final int mSourceId;
    // constructor
    public SearchTextWatcher(Listener listener,int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    // Callback Methods
    @Override
    public void textWasChanged(java.lang.String text) {
        // Only the text and stored id are passed on; when textWasChanged fires is decided by the
        // superclass.
        this.mListener._internalCallbackTextWasChanged(this.mSourceId , text);
    }
}
