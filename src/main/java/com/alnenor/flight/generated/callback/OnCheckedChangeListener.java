/*
 * Adapts CompoundButton's checked-change callback into a single Listener method that also receives
 * a fixed integer source id. One receiver can then serve several buttons and tell them apart by
 * that id.
 */
package com.alnenor.flight.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public static interface Listener {

        public void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked);
    }

    // callback fields
    public final OnCheckedChangeListener.Listener mListener;
    public final int mSourceId;
    // constructor
    public OnCheckedChangeListener(Listener listener,int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    // Callback Methods
    @Override
    public void onCheckedChanged(android.widget.CompoundButton button,boolean isChecked) {
        // mListener is not checked for null, so constructing with a null listener throws
        // NullPointerException on the first change.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId , button, isChecked);
    }
}
