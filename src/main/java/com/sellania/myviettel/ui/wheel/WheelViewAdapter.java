/*
 * Declares what a consumer needs from a data source: an item count, a View for each index or an
 * empty placeholder, and DataSetObserver registration for change notices.
 */
package com.sellania.myviettel.ui.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();
    void registerDataSetObserver(DataSetObserver observer);
    void unregisterDataSetObserver(DataSetObserver observer);
    View getItem(int index, View view, ViewGroup parent);
    View getEmptyItem(View view, ViewGroup parent);
}
