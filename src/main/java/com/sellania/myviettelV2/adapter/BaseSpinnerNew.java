/*
 * Spinner adapter using n_item_spinner_new for both the closed view and the drop-down rows, so the
 * two differ only in the base class's line visibility.
 */
package com.sellania.myviettelV2.adapter;

import com.sellania.myviettel.R;

import java.util.ArrayList;

public class BaseSpinnerNew extends BaseGlobalSpinerStringAdapter {
    public BaseSpinnerNew(ArrayList<String> listItem) {
        super(listItem);
    }

    @Override
    public int layoutIdView() {
        return R.layout.n_item_spinner_new;
    }

    @Override
    public int layoutIdDropDownView() {
        return R.layout.n_item_spinner_new;
    }
}
