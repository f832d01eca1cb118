/*
 * Turns a view click into a call on Listener that carries the source id fixed at construction.
 * This lets one receiver handle clicks from many views and branch on the id.
 */
package com.alnenor.flight.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    public static interface Listener {

        public void _internalCallbackOnClick(int sourceId , android.view.View view);
    }

    // callback fields
    public final OnClickListener.Listener mListener;
    public final int mSourceId;
    // constructor
    public OnClickListener(Listener listener,int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    // Callback Methods
    @Override
    public void onClick(android.view.View view) {
        // The clicked view is passed through unchanged alongside the stored id.
        this.mListener._internalCallbackOnClick(this.mSourceId , view);
    }
}
