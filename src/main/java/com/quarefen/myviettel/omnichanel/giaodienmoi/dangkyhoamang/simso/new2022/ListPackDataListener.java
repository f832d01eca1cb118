/*
 * Forwards the loaded package list and sort-item clicks from CollectionAdapter to
 * ListPackDataActivity, so a single object can serve as both the data callback and the adapter's
 * item listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.CollectionAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

import java.util.List;

public final class ListPackDataListener implements CallBackListener, CollectionAdapter.OnClickItemListener {

    private final ListPackDataActivity activity;

    public ListPackDataListener(ListPackDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultListener(Object o) {
        activity.handlePackageDataLoaded((List) o);
    }

    @Override
    public void pos(int i) {
        // The clicked position i goes unchanged to selectSortType, so positions must line up with
        // the activity's sort options.
        activity.selectSortType(i);

    }
}
