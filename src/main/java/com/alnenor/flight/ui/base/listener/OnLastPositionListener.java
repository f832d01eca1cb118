package com.alnenor.flight.ui.base.listener;

/**
 * Told when a list binds its last row, so the next page can be loaded.
 */
public interface OnLastPositionListener {

    void onLastPosition(int position);
}
