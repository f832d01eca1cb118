package com.alnenor.flight.ui.base.listener;

/**
 * Told which item of a list was picked.
 */
public interface OnItemSelectListener<T> {

    void onItemSelected(T item);
}
