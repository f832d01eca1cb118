package com.alnenor.flight.ui.base.listener;

/**
 * Told which item of a list was picked and which of the row's actions was used.
 */
public interface OnItemSelectedWithActionListener<T> {

    void onItemSelected(T item, int action);
}
