/*
 * Spinner adapter over a list of strings that uses the item_spinner_custom layout for both the
 * closed spinner and its drop-down rows; all other behaviour comes from the base adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen.adapter;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.adapter.BaseGlobalSpinerStringAdapter;

import java.util.ArrayList;

public class MVSpinnerStringAdapter extends BaseGlobalSpinerStringAdapter {

    public MVSpinnerStringAdapter(ArrayList<String> data) {
        super(data);
    }

    @Override
    public int layoutIdDropDownView() {
        return R.layout.item_spinner_custom;
    }

    @Override
    public int layoutIdView() {
        return R.layout.item_spinner_custom;
    }
}
