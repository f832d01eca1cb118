/*
 * Stateless item click listener that hands the list, row view, position and row id to the static
 * NSearchStoreDialog.onStoreItemClick.
 */
package com.sellania.myviettelV2.dialog;

import android.view.View;
import android.widget.AdapterView;

public final class StoreItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        NSearchStoreDialog.onStoreItemClick(adapterView, view, i, j);
    }
}
